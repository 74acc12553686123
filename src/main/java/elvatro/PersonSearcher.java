/*
 * Suggests up to 20 stored person names for a typed prefix, using a searcher it builds over the
 * reader it is given and closes along with it. completions lowercases the prefix to match the
 * lowercased names in the index and fetches every matching document. Each match becomes a Person,
 * and only those scoring above zero are kept. Their names come back in the order Person sorts in.
 */
package elvatro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TopDocs;

public class PersonSearcher {
  private static Logger logger = Logger.getLogger(SearchService.class);
  
  private static int MINIMUM_PREFIX = 2;
  private static int MAX_COMPLETIONS = 20;
  
  private IndexReader reader;
  private Searcher searcher;
  
  public PersonSearcher(IndexReader reader) {
    this.reader = reader;
    this.searcher = new IndexSearcher(reader);
  }
  
  public void close() throws IOException {
    reader.close();
    searcher.close();
  }
  
  public List<String> completions(String prefix) throws IOException, CorruptIndexException {
    // A prefix of fewer than two characters, such as "t", gives an empty list without searching;
    // "to" is searched.
    if (prefix.length() < MINIMUM_PREFIX) {
      return new LinkedList<String>();
    }
    
    List<String> completions = new LinkedList<String>();
    String lowercasePrefix = prefix.toLowerCase();
    PrefixQuery query = new PrefixQuery(new Term("name", lowercasePrefix));
    int numDocs = reader.numDocs();
    // numDocs is used as the hit limit so no match is cut off before ranking.
    TopDocs topDocs = searcher.search(query, null, numDocs);
    
    List<Person> matches = new ArrayList<Person>();
    for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
      Document doc = searcher.doc(scoreDoc.doc);
      Person person = new Person(doc);
      person.score(numDocs);
      if (person.score > 0.0) {
        matches.add(person);
      }
    }
    
    Collections.sort(matches);
    for (int i=0; i<matches.size() && i<MAX_COMPLETIONS; i++) {
      completions.add(matches.get(i).name);
    }
    
    return completions;
  }
}
