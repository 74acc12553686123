/*
 * Runs the search service as a separate JVM with this test's classpath, over an empty temporary
 * root, and gives it a sleep process's pid as its parent. Tests reach it on the fixed port 9090.
 * One test checks that search answers before any index exists and then works after one session of
 * indexing. The other kills the parent and expects the service to exit with status 0 within ten
 * seconds. Teardown kills both processes after each test.
 */
package elvatro;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the service as the README does, `elvatro.SearchService <indexRoot> <parentPid>`, with a
 * sleep process as its parent.
 */
public class SearchServiceProcessTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Process parent;
    private Process service;

    @Before
    public void setUp() throws Exception {
        parent = new ProcessBuilder("sleep", "120").start();
        // Uses the running JVM's own java binary so the child loads the same classes as the test.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        service = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "elvatro.SearchService",
                                     folder.getRoot().getAbsolutePath(), Long.toString(parent.pid()))
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    }

    @After
    public void tearDown() throws Exception {
        // Waiting for the service to exit means the next test's service does not start while this
        // one still holds port 9090.
        service.destroyForcibly().waitFor();
        parent.destroyForcibly();
    }

    private ServiceClient connect() throws Exception {
        // Polls up to 200 times, 100 ms apart (about 20 seconds), until a plain socket connects.
        // The probe is closed at once and a fresh client connects afterwards. If the port never
        // opens, the ServiceClient constructor throws.
        for (int i = 0; i < 200; i++) {
            try (Socket probe = new Socket("localhost", 9090)) {
                break;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        return new ServiceClient(9090);
    }

    @Test
    public void testStartsOnEmptyRootAndAnswersBeforeIndexing() throws Exception {
        ServiceClient client = connect();
        // No index yet: search answers with an error, and the service goes on serving.
        Assert.assertNull(client.search("anything"));
        client.configure(CollectionUtils.set(new String[] { "me@example.com" }));
        client.index(ServiceClient.message("1", "Hello", "world", 1, new thrift.KJAddress("A B", "a@b.c")));
        Assert.assertEquals(1, client.search("hello").getTotalResults());
    }

    @Test
    public void testExitsOnceParentIsGone() throws Exception {
        connect();
        // Waiting for the parent to die first means the ten-second limit below counts only the
        // service's own reaction time.
        parent.destroyForcibly().waitFor();
        Assert.assertTrue(service.waitFor(10, TimeUnit.SECONDS));
        Assert.assertEquals(0, service.exitValue());
    }
}
