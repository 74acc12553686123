package elvatro;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermEnum;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;

import thrift.KJAddress;
import thrift.KJMessage;

/**
 * Buffers per-name message counts in memory and merges them into the people index, which holds one
 * document per lowercased name with its total, userReplied, toUser and fromUser counts.
 */
public class PersonIndexer {
  protected static Logger logger = Logger.getLogger(Indexer.class);
  /**
   * processMessage flushes once the buffer holds more than this many distinct names.
   */
  protected static int MAX_PEOPLE_IN_MEMORY = 1000;
  
  private IndexWriter peopleWriter;
  private IndexReader peopleReader;
  /**
   * Keyed by the lowercased name, as the index is, so one writing session merges the counts of a
   * name seen in several capitalisations.
   */
  private Map<String, Person> people;
  private Set<String> userEmailAddrs;
  
  /**
   * The reader must be over the same index as the writer, because writeOutPeople reopens it to
   * read counts committed earlier. close() closes the writer; the reader stays the caller's.
   */
  public PersonIndexer(IndexWriter writer,
                       IndexReader reader,
                       Set<String> userEmailAddrs) 
    throws IOException, CorruptIndexException {
    this.peopleWriter = writer;
    this.peopleReader = reader;
    this.people = new HashMap<String, Person>();
    this.userEmailAddrs = userEmailAddrs;
    logger.info("Opened person writer");
  }
  
  /**
   * Buffered counts are written before the writer closes. Afterwards the reader and writer are
   * null, so the instance cannot be reused.
   */
  public void close() throws IOException, CorruptIndexException {
    writeOutPeople();
    peopleReader = null;
    peopleWriter.close();
    peopleWriter = null;
    logger.info("Done writing people");
  }
  
  public void addMessage(KJMessage m) throws IOException, CorruptIndexException {
    logger.info("Add people from message");
    processMessage(m, 1);
  }
  
  public void removeMessage(KJMessage m) throws IOException, CorruptIndexException {
    logger.info("Removing people from message");
    processMessage(m, -1);
  }
  
  // multiplier is 1 when adding a message and -1 when removing it
  private void processMessage(KJMessage m, int multiplier) throws IOException, CorruptIndexException {
    // 1 when any To address is one of the user's, else 0. The 0/1 value is added straight into the
    // counts.
    int toUser = containsUser(m.getTo());
    int fromUser = containsUser(m.getFrom());
    int userReplied = 0;
    if (m.isAnswered()) {
      userReplied = 1;
    }
    // Only senders get the answered credit. Every person on the message gets the same toUser and
    // fromUser flags.
    addPeople(m.getFrom(), userReplied, toUser, fromUser, multiplier);
    addPeople(m.getTo(), 0, toUser, fromUser, multiplier);
    addPeople(m.getCc(), 0, toUser, fromUser, multiplier);
    addPeople(m.getBcc(), 0, toUser, fromUser, multiplier);
    logger.info("People size: " + people.size());
    
    // Checked after the whole message is buffered, so the map can pass the limit by one message's
    // worth of names.
    if (people.size() > MAX_PEOPLE_IN_MEMORY) {
      logger.info("Hit people buffer limit, flushing");
      writeOutPeople();
    }
  }
  
  // Merges the buffered counts into the stored documents, replacing any existing one per name
  private void writeOutPeople() throws IOException, CorruptIndexException {
    logger.info("Writing out people");
    // Reopened so documents committed by earlier flushes are seen. Without it their totals would
    // be read from a stale snapshot. A new reader is closed after this flush.
    IndexReader reader = peopleReader.reopen();
    Searcher searcher = new IndexSearcher(reader);
    for (Person person : people.values()) {
      int existingTotal = 0;
      int existingUserReplied = 0;
      int existingToUser = 0;
      int existingFromUser = 0;
      String lowercasePerson = person.name.toLowerCase();
      Term term = new Term("name", lowercasePerson);
      // The enum starts at the first term at or after the given one, so the text is compared for
      // an exact match.
      TermEnum terms = reader.terms(term);
      Term foundTerm = terms.term();
      terms.close();
      if (foundTerm != null && foundTerm.text().equals(lowercasePerson)) {
        TermQuery query = new TermQuery(term);
        TopDocs topDocs = searcher.search(query, null, 1);
        if (topDocs.totalHits > 0) {
          Document doc = searcher.doc(topDocs.scoreDocs[0].doc);
          existingTotal = Integer.parseInt(doc.get("total"));
          existingUserReplied = Integer.parseInt(doc.get("userReplied"));
          existingToUser = Integer.parseInt(doc.get("toUser"));
          existingFromUser = Integer.parseInt(doc.get("fromUser"));
          // The old document is replaced by the merged one below. The deletion goes through the
          // writer and does not change this reader's snapshot.
          peopleWriter.deleteDocuments(term);
        }
      }
      
      Document doc = new Document();
      existingTotal += person.total;
      existingUserReplied += person.userReplied;
      existingToUser += person.toUser;
      existingFromUser += person.fromUser;
      // Removals can bring the total to zero. For example, stored 3 plus buffered -3 gives 0, and
      // the deleted document is not re-added, so the person drops out.
      if (existingTotal > 0) {
        // Stored lowercased, so PersonSearcher's lowercased prefix queries match it.
        doc.add(new Field("name", lowercasePerson, Field.Store.YES, Field.Index.ANALYZED_NO_NORMS));
        // Counts are stored as decimal strings and read back with Integer.parseInt on the next
        // flush.
        doc.add(new Field("total", Integer.toString(existingTotal), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("userReplied", Integer.toString(existingUserReplied), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("toUser", Integer.toString(existingToUser), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("fromUser", Integer.toString(existingFromUser), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));    
        peopleWriter.addDocument(doc);
      }
      
    }
    // Committed before the buffer is cleared so the next flush's reopen sees these documents.
    peopleWriter.commit();
    if (reader != peopleReader) {
      reader.close();
    }
    people.clear();
    logger.info("Done writing out people");
  }
  
  /**
   * Returns 1 or 0. The list must not be null. Emails are trimmed but compared case-sensitively.
   */
  private int containsUser(List<KJAddress> addresses) {
    for (KJAddress addr : addresses) {
      String email = addr.getEmail().trim();
      if (userEmailAddrs.contains(email)) {
        return 1;
      }
    }
    return 0;
  }
  
  private void addPeople(List<KJAddress> addresses, int userReplied, int toUser, int fromUser, int multiplier) {
    if (addresses == null || addresses.size() == 0) {
      return;
    }
    
    for (KJAddress addr : addresses) {
      // Names that are empty or only whitespace are skipped.
      if (addr.getName().trim().length() == 0) {
        continue;
      }
      
      Person person;
      String key = addr.getName().toLowerCase();
      
      if (people.containsKey(key)) {
        person = people.get(key);
      } else {
        person = new Person(addr.getName());
        people.put(key, person);
      }
      // With multiplier -1 the same amounts are subtracted, so removing a message undoes its add.
      person.total += multiplier;
      person.userReplied += (userReplied * multiplier);
      person.toUser += (toUser * multiplier);
      person.fromUser += (fromUser * multiplier);
    }
  }
}
