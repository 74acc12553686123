/*
 * Checks that the people index holds one document per distinct name across writing sessions on an
 * in-memory directory. The first session indexes four names from msg1; msg2 repeats two of them,
 * so the buffered counts merge and four documents result. A second session adding msg2 again
 * replaces the stored Tom Test and Bob Balls documents rather than adding new ones, keeping four.
 * The third adds Emily E, giving five.
 */
package elvatro;

import org.apache.lucene.analysis.KeywordAnalyzer;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.RAMDirectory;
import org.junit.Assert;
import org.junit.Test;

import thrift.KJAddress;
import thrift.KJMessage;

public class PersonIndexerTest {
  @Test
  public void testIndexingSanity() throws Exception {
    Directory dir = new RAMDirectory();
    IndexWriter writer = new IndexWriter(dir, new KeywordAnalyzer());
    IndexReader reader = IndexReader.open(dir, false);
    PersonIndexer personIndexer = new PersonIndexer(writer, reader, CollectionUtils.set(new String[] {"test@test.com"}));
    
    KJMessage msg1 = new KJMessage();
    msg1.setAnswered(true);
    msg1.setTo(CollectionUtils.list(new KJAddress[] {new KJAddress("Tom Test", "test@test.com")}));
    msg1.setFrom(CollectionUtils.list(new KJAddress[] {new KJAddress("Bob Balls", "bob@balls.com")}));
    msg1.setCc(CollectionUtils.list(new KJAddress[] {new KJAddress("Steve Sappy", "steve@balls.com")}));
    msg1.setBcc(CollectionUtils.list(new KJAddress[] {new KJAddress("Sam Sod", "sam@sam.com")}));
    personIndexer.addMessage(msg1);
    
    KJMessage msg2 = new KJMessage();
    msg2.setFrom(CollectionUtils.list(new KJAddress[] {new KJAddress("Tom Test", "test@test.com")}));
    msg2.setTo(CollectionUtils.list(new KJAddress[] {new KJAddress("Bob Balls", "bob@balls.com")}));
    personIndexer.addMessage(msg2);
    
    personIndexer.close();
    
    // close() commits, so the reader must be reopened to count the new documents.
    reader = reader.reopen();
    Assert.assertTrue(reader.numDocs() == 4);
    
    // close() also closes the writer, so each session needs a new one over the same directory.
    writer = new IndexWriter(dir, new KeywordAnalyzer());
    // The reopened reader is passed in so this session's flush reads the counts already stored.
    personIndexer = new PersonIndexer(writer, reader, CollectionUtils.set(new String[] {"test@test.com"}));
    personIndexer.addMessage(msg2);
    personIndexer.close();
    
    reader = reader.reopen();
    Assert.assertTrue(reader.numDocs() == 4);
    
    writer = new IndexWriter(dir, new KeywordAnalyzer());
    personIndexer = new PersonIndexer(writer, reader, CollectionUtils.set(new String[] {"test@test.com"}));
    KJMessage msg3 = new KJMessage();
    msg3.setFrom(CollectionUtils.list(new KJAddress[] {new KJAddress("Emily E", "emily@test.com")}));
    msg3.setTo(CollectionUtils.list(new KJAddress[] {new KJAddress("Bob Balls", "bob@balls.com")}));
    personIndexer.addMessage(msg3);
    personIndexer.close();
    
    reader = reader.reopen();
    Assert.assertTrue(reader.numDocs() == 5);
  }
}
