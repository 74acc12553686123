/*
 * Exits this JVM once a given parent process no longer exists. A timer runs the check every
 * second, starting one second after construction, by running ps for the process id and counting
 * its output lines.
 */
package elvatro;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class ParentMonitor {
    private static Logger logger = Logger.getLogger(ParentMonitor.class);
    private Timer timer;
    private int parentProcessId;
    private static final int PARENT_MONITOR_PERIOD = 1000; // Verify the parent process exists once per second
    
    public ParentMonitor(int parentProcessId) {
        this.parentProcessId = parentProcessId;
        // new Timer() starts a non-daemon thread, so the monitor keeps the JVM running until exit
        // is called.
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            public void run() {
                verifyParentProcessExists();
            }
        }, PARENT_MONITOR_PERIOD, PARENT_MONITOR_PERIOD);
    }
    
    /**
     * Any failure to run or read ps is swallowed, so the check just repeats on the next tick.
     */
    private void verifyParentProcessExists() {
        try {
            // ps prints a heading line, plus one line for the process if it is running.
            Process p = Runtime.getRuntime().exec("ps -o pid -p " + this.parentProcessId);
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            int lineCount = 0;
            // The output is drained before waitFor so that the child cannot block on a full pipe.
            while (null != reader.readLine()) { lineCount++; }
            reader.close();
            p.getErrorStream().close();
            p.getOutputStream().close();
            p.waitFor();
            if (lineCount == 1) { // Parent is gone if only the heading line is printed
                Runtime.getRuntime().exit(0);
            }
        } catch (Exception e) { }
    }
}
