/*
 * Indexes three messages through an in-process service and runs DumpIndex on the root's main index
 * with standard output captured. It expects DumpIndex to print the uids m1 and m3, one per line.
 * Both of those bodies contain "Panasonic", while m2 has the word only in its subject.
 */
package elvatro;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import thrift.KJAddress;

public class DumpIndexTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void testPrintsUidsOfBodiesWithPanasonic() throws Exception {
        String root = folder.getRoot().getAbsolutePath();
        KJAddress from = new KJAddress("Alice Smith", "alice@example.com");
        ServiceClient client = ServiceClient.start(root);
        client.configure(CollectionUtils.set(new String[] { "me@example.com" }));
        client.index(ServiceClient.message("m1", "Cameras", "A new Panasonic camera", 1, from),
                     ServiceClient.message("m2", "Panasonic", "A Sony camera", 2, from),
                     ServiceClient.message("m3", "Offer", "Panasonic's TVs", 3, from));

        // The original stream is kept and restored in the finally block, so later output goes to
        // the console even if main throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            DumpIndex.main(new String[] { root + "/main" });
        } finally {
            System.setOut(stdout);
        }
        // m2 is absent because its match is only in the subject, not the body.
        Assert.assertEquals("m1\nm3\n", printed.toString());
    }
}
