package elvatro;

import static elvatro.ServiceClient.ANY_TIME;
import static elvatro.ServiceClient.message;
import static elvatro.ServiceClient.each;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.thrift.protocol.TMessageType;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import thrift.KJAddress;
import thrift.KJFacet;
import thrift.KJMessage;
import thrift.KJSearchService;
import thrift.KJSearchTuple;
import thrift.KJTimeRange;

/**
 * Each job of the service, called over the binary protocol as the mail client calls it.
 */
public class SearchServiceTest {
    /**
     * ME's address is the one configured in setUp, so ME is treated as the user.
     */
    private static final KJAddress ME = new KJAddress("Me Myself", "me@example.com");
    private static final KJAddress ALICE = new KJAddress("Alice Smith", "alice@example.com");
    private static final KJAddress BOB = new KJAddress("Bob Jones", "bob@example.org");
    private static final KJAddress CAROL = new KJAddress("Carol White", "carol@example.net");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String root;
    private ServiceClient client;

    @Before
    public void setUp() throws Exception {
        root = folder.getRoot().getAbsolutePath();
        client = ServiceClient.start(root);
        // Configuration comes before any indexing in every test.
        client.configure(CollectionUtils.set(new String[] { "me@example.com" }));
    }

    @Test
    public void testIndexingReplacesAndOpensLockedIndexes() throws Exception {
        client.index(message("m1", "Quarterly report", "numbers", 1300000000, ALICE, ME),
                     message("m2", "Draft report", "words", 1300000100, BOB, ME));
        Assert.assertEquals(2, client.search("report").getTotalResults());

        // A crash leaves the write locks behind; startWriting opens the indexes all the same.
        Assert.assertTrue(new File(root + "/main/write.lock").createNewFile());
        Assert.assertTrue(new File(root + "/people/write.lock").createNewFile());
        // Adding uid m2 again replaces the earlier m2 rather than adding a third message, which is
        // why the total for report stays at 2.
        client.index(message("m2", "Final report", "words", 1300000100, BOB, ME));
        // The matched word comes back wrapped in <b> tags. The lowercase query "final" matches
        // "Final" in the new subject, and the old "Draft report" subject is gone.
        Assert.assertEquals(Arrays.asList("<b>Final</b> report"), each(client.search("final"), KJMessage::getSubject));
        Assert.assertEquals(2, client.search("report").getTotalResults());

        // Another service started on the same root opens the indexes that are there.
        Assert.assertEquals(2, ServiceClient.start(root).search("report").getTotalResults());
    }

    @Test
    public void testRemoveMessageDropsItAndItsPeople() throws Exception {
        client.index(message("m1", "Hello", "first", 1300000000, ALICE, ME),
                     message("m2", "Hello again", "second", 1300000100, CAROL, ME));
        // The session is driven call by call because index only adds messages.
        client.callVoid("startWriting", new KJSearchService.empty_struct());
        client.callVoid("removeMessage", new KJSearchService.removeMessage_args("m2"));
        client.callVoid("finishWriting", new KJSearchService.empty_struct());

        Assert.assertEquals(Arrays.asList("<b>Hello</b>"), each(client.search("hello"), KJMessage::getSubject));
        // Carol appeared only in m2, so removing m2 also drops her completion, while Alice stays
        // because m1 remains.
        Assert.assertEquals(Collections.emptyList(), client.completions("ca"));
        Assert.assertEquals(Arrays.asList("Alice Smith"), client.completions("al"));
    }

    @Test
    public void testSearchResultsAndFacets() throws Exception {
        // 100 copies of the 6-letter word with 99 spaces make 699 characters, more than the
        // 350-character snippet. In the repair message the match therefore sits past the body's
        // start.
        String filler = String.join(" ", Collections.nCopies(100, "filler"));
        KJMessage repair = message("m1", "Camera repair quote", filler + " the camera is broken", 1300000000, ALICE, ME)
            .setCc(CollectionUtils.list(new KJAddress[] { BOB }))
            .setAnswered(true)
            .setAttachments(CollectionUtils.list(new String[] { "/tmp/quote.pdf" }));
        KJMessage offer = message("m2", "New camera", filler, 1300000100, CAROL, ME, BOB)
            .setPath("Archive").setAccountDir("home").setFlagged(true).setForwarded(true);
        KJMessage other = message("m3", "Camera club", "meeting", 1300000200, CAROL, ME);
        // m4 never mentions camera, so three of the four messages match.
        client.index(repair, offer, other, message("m4", "Lunch", "no match", 1300000300, BOB, ME));

        // Sort 1 is newest first, so the results run m3 (1300000200), m2 (1300000100), m1
        // (1300000000).
        KJSearchTuple tuple = client.search("camera", "", 10, ANY_TIME, 1);
        Assert.assertEquals(3, tuple.getTotalResults());
        // Index 2 is the oldest result, m1.
        KJMessage first = tuple.getResults().get(2);
        Assert.assertEquals("<b>Camera</b> repair quote", first.getSubject());
        Assert.assertEquals(Arrays.asList(ALICE), first.getFrom());
        Assert.assertEquals(Arrays.asList(BOB), first.getCc());
        Assert.assertEquals(Collections.emptyList(), first.getBcc());
        // The body is a snippet around the match, at most 350 chars without the tags.
        Assert.assertTrue(first.getContent().endsWith("the <b>camera</b> is broken"));
        Assert.assertTrue(first.getContent().replace("<b>", "").replace("</b>", "").length() <= 350);
        Assert.assertTrue(first.isAnswered());
        Assert.assertFalse(first.isFlagged());
        // The path and system path are the defaults from ServiceClient.message.
        Assert.assertEquals("INBOX", first.getPath());
        Assert.assertEquals("/mail/m1", first.getSystemPath());
        Assert.assertEquals(1300000000, first.getDateSent(), 0);

        KJMessage second = tuple.getResults().get(1);
        // No match in the body: its first 350 chars. The address lists hold no match either.
        Assert.assertEquals(filler.substring(0, 350), second.getContent());
        Assert.assertEquals(Arrays.asList(ME, BOB), second.getTo());
        Assert.assertTrue(second.isFlagged() && second.isForwarded());
        Assert.assertEquals("Archive", second.getPath());

        // Counts cover only the three matches: m1 and m3 are in INBOX and m2 is in Archive, with
        // the larger count first. Accounts split the same way, m2 being "home".
        Assert.assertEquals(Arrays.asList(new KJFacet("INBOX", 2), new KJFacet("Archive", 1)), tuple.getPathFacets());
        Assert.assertEquals(Arrays.asList(new KJFacet("work", 2), new KJFacet("home", 1)), tuple.getAccountFacets());
        // Answered and attachment come only from m1; flagged and forwarded come only from m2.
        Assert.assertEquals(new KJFacet("answered", 1), tuple.getAnsweredFacet());
        Assert.assertEquals(new KJFacet("flagged", 1), tuple.getFlaggedFacet());
        Assert.assertEquals(new KJFacet("forwarded", 1), tuple.getForwardedFacet());
        Assert.assertEquals(new KJFacet("attachment", 1), tuple.getAttachmentFacet());
    }

    @Test
    public void testSearchRules() throws Exception {
        client.index(message("a", "Camera repair", "Two cameras broke, ask bob", 1300000000, ALICE, ME),
                     message("b", "Lunch", "camera lens", 1300000100, BOB, ME),
                     message("c", "Camera lens sale", "cheap", 1300000200, CAROL, BOB).setPath("Archive"));

        // Stemmed, and every word is required.
        Assert.assertEquals(3, client.search("cameras").getTotalResults());
        // a has no "lens", so requiring both words leaves b and c.
        Assert.assertEquals(Arrays.asList("b", "c"), uids(client.search("camera lens")));
        // Plain words also search the addresses; person: searches only the addresses.
        Assert.assertEquals(3, client.search("bob").getTotalResults());
        Assert.assertEquals(Arrays.asList("b", "c"), uids(client.search("person:bob")));

        // n caps the list at one result while the total still counts all three matches.
        KJSearchTuple firstOnly = client.search("camera", "", 1, ANY_TIME, 0);
        Assert.assertEquals(1, firstOnly.getResults().size());
        Assert.assertEquals(3, firstOnly.getTotalResults());

        // The facet filter narrows the results, not the facet counts.
        KJSearchTuple archived = client.search("camera", "path:Archive", 10, ANY_TIME, 0);
        Assert.assertEquals(Arrays.asList("c"), uids(archived));
        Assert.assertEquals(Arrays.asList(new KJFacet("INBOX", 2), new KJFacet("Archive", 1)), archived.getPathFacets());

        // Both ends of a range are included; a range with an end at 0 is ignored.
        Assert.assertEquals(Arrays.asList("b", "c"), uids(client.search("camera", "", 10, new KJTimeRange(1300000100, 1300000200), 0)));
        // With from at 0 the range is dropped, so all three match even though a and c lie outside
        // 0 to 1300000100.
        Assert.assertEquals(3, client.search("camera", "", 10, new KJTimeRange(0, 1300000100), 0).getTotalResults());
        Assert.assertEquals(3, client.search("camera", "", 10, new KJTimeRange(1300000100, 0), 0).getTotalResults());
    }

    @Test
    public void testConcurrentSearchesWhileIndexing() throws Exception {
        // Fifty messages with distinct uids and dates; the first ten go to Archive, which gives
        // the facet counts 40 and 10 below.
        KJMessage[] messages = new KJMessage[50];
        for (int i = 0; i < messages.length; i++) {
            messages[i] = message("m" + i, "Report " + i, "report", 1300000000 + i, ALICE, ME).setPath(i < 10 ? "Archive" : "INBOX");
        }
        client.index(messages);
        List<KJFacet> paths = Arrays.asList(new KJFacet("INBOX", 40), new KJFacet("Archive", 10));
        ExecutorService pool = Executors.newFixedThreadPool(3);
        List<Future<Integer>> wrongCounts = new LinkedList<Future<Integer>>();
        for (int t = 0; t < 3; t++) {
            // Each of three threads opens its own connection and runs 100 searches. It counts
            // every reply that is null, has a total other than 50 or has different path facets.
            wrongCounts.add(pool.submit(() -> {
                ServiceClient searching = new ServiceClient(client.port);
                int wrong = 0;
                for (int i = 0; i < 100; i++) {
                    KJSearchTuple tuple = searching.search("report");
                    if (tuple == null || tuple.getTotalResults() != 50 || !paths.equals(tuple.getPathFacets())) { wrong++; }
                }
                return wrong;
            }));
        }
        // shutdown accepts no new tasks but lets the three searchers run to the end.
        pool.shutdown();
        // Each session rewrites the same messages, and its finishWriting reopens the index.
        for (int i = 0; i < 5; i++) {
            // These sessions run on the main connection while the searchers query on theirs.
            client.index(messages);
        }
        for (Future<Integer> wrong : wrongCounts) {
            // get blocks until each searcher finishes; any wrong reply during the rewrites fails
            // the test.
            Assert.assertEquals(0, (int) wrong.get());
        }
    }

    @Test
    public void testSortByOneIsNewestFirst() throws Exception {
        // Uids run in a different order from the dates, so a result order matching the dates comes
        // from the sort, not from indexing order.
        client.index(message("a", "Report", "report", 1300000000, ALICE, ME),
                     message("b", "Memo", "report", 1300000050, ALICE, ME),
                     message("c", "Memo", "report", 1300000020, ALICE, ME),
                     message("d", "Memo", "report", 1200000000, ALICE, ME));
        // Sort 1 returns d, at 1200000000, last even though the value is far below the others.
        Assert.assertEquals(Arrays.asList(1300000050.0, 1300000020.0, 1300000000.0, 1200000000.0),
                            dates(client.search("report", "", 10, ANY_TIME, 1)));
        // Any other value orders by relevance: the match in subject and body comes first.
        Assert.assertEquals(1300000000.0, dates(client.search("report", "", 10, ANY_TIME, 2)).get(0), 0);
    }

    @Test
    public void testCompletions() throws Exception {
        KJAddress alan = new KJAddress("Alan Apple", "alan@example.com");
        // Twenty-one distinct names, "Zed Zetaa" through "Zed Zetau", all starting with "zed", so
        // the limit of 20 shows.
        KJAddress[] many = new KJAddress[21];
        for (int i = 0; i < many.length; i++) {
            many[i] = new KJAddress("Zed Zeta" + (char) ('a' + i), "zed" + i + "@example.com");
        }
        // Alan sends three messages and Alice one, which puts Alan ahead for the prefix "al".
        client.index(message("1", "s", "b", 1, alan, ME),
                     message("2", "s", "b", 2, alan, ME),
                     message("3", "s", "b", 3, alan, ME),
                     message("4", "s", "b", 4, ALICE, ME),
                     message("5", "s", "b", 5, new KJAddress("dora dean", "dora@example.com"), ME),
                     message("6", "s", "b", 6, BOB, many));

        // Whatever the prefix's case; ranked by score, so the most frequent sender comes first.
        Assert.assertEquals(Arrays.asList("Alan Apple", "Alice Smith"), client.completions("AL"));
        // The name was indexed as "dora dean" and comes back as "Dora Dean".
        Assert.assertEquals(Arrays.asList("Dora Dean"), client.completions("do"));
        Assert.assertEquals(20, client.completions("zed").size());
        // A one-letter prefix gives an empty list even though several names start with "a".
        Assert.assertEquals(Collections.emptyList(), client.completions("a"));
    }

    @Test
    public void testCompletionsKeepAFrequentContact() throws Exception {
        KJAddress fred = new KJAddress("Fred Frequent", "fred@example.com");
        // Slots 0 to 215 hold Fred's messages and slot 216 holds one message that brings in 100
        // other contacts at once.
        KJMessage[] messages = new KJMessage[217];
        for (int i = 0; i < 216; i++) {
            // Fred and the user send to the user, answered: all of Fred's counts reach 216.
            messages[i] = message("f" + i, "s", "b", i, fred, ME).setFrom(CollectionUtils.list(new KJAddress[] { fred, ME })).setAnswered(true);
        }
        KJAddress[] others = new KJAddress[100];
        for (int i = 0; i < others.length; i++) {
            others[i] = new KJAddress("Other " + i, "other" + i + "@example.com");
        }
        messages[216] = message("o", "s", "b", 1, ALICE, others);
        client.index(messages);
        // Fred is still offered for "fr" after the burst of 100 new contacts in the last message.
        Assert.assertEquals(Arrays.asList("Fred Frequent"), client.completions("fr"));
    }

    @Test
    public void testCompletionsKeepDoubledWhitespace() throws Exception {
        // The doubled space between the two names must survive into the completion.
        client.index(message("1", "s", "b", 1, new KJAddress("Eve  Evans", "eve@example.com"), ME));
        Assert.assertEquals(Arrays.asList("Eve  Evans"), client.completions("ev"));
    }

    @Test
    public void testCompletionsHoldOneEntryPerLowercasedName() throws Exception {
        // The two names differ only in case and share one address.
        client.index(message("1", "s", "b", 1, new KJAddress("Bob Balls", "bob@example.com"), ME),
                     message("2", "s", "b", 2, new KJAddress("bob balls", "bob@example.com"), ME));
        // A single entry comes back, spelled "Bob Balls".
        Assert.assertEquals(Arrays.asList("Bob Balls"), client.completions("bo"));
    }

    @Test
    public void testErrorsAnswerAndKeepTheConnection() throws Exception {
        KJSearchService.empty_struct none = new KJSearchService.empty_struct();
        // An unknown method is answered with an EXCEPTION message, which call reads past.
        Assert.assertEquals(TMessageType.EXCEPTION, client.call("noSuchMethod", none, none));
        // addMessage before startWriting: the handler throws.
        Assert.assertEquals(TMessageType.EXCEPTION,
                            client.call("addMessage", new KJSearchService.addMessage_args(message("1", "s", "b", 1, ALICE, ME)), none));
        // The same connection still works after two exception replies.
        client.index(message("1", "Hello", "b", 1, ALICE, ME));
        Assert.assertEquals(1, client.search("hello").getTotalResults());
    }

    private static List<String> uids(KJSearchTuple tuple) {
        // Results carry no uid; the tests' system paths end in it.
        List<String> uids = each(tuple, m -> m.getSystemPath().substring("/mail/".length()));
        // Sorting makes these comparisons independent of the result order.
        Collections.sort(uids);
        return uids;
    }

    /**
     * Dates stay in the results' order, so callers can check the sort.
     */
    private static List<Double> dates(KJSearchTuple tuple) {
        return each(tuple, KJMessage::getDateSent);
    }
}
