/*
 * Serves mail search, name completion and index updates over Thrift, backed by two Lucene indexes
 * under indexPath: "main" for messages and "people" for per-name counts. The read calls are
 * synchronized and first reopen the readers if the main index has changed. Writing is a session.
 * configure supplies the user's addresses, then startWriting opens the writers, addMessage and
 * removeMessage update both indexes, and finishWriting commits, closes them and reopens the
 * readers so searches see the changes. main runs the service on a thread pool, taking the index
 * path and a parent process id from its arguments.
 */
package elvatro;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.KeywordAnalyzer;
import org.apache.lucene.analysis.PerFieldAnalyzerWrapper;
import org.apache.lucene.analysis.snowball.SnowballAnalyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;
import org.apache.thrift.TException;
import org.apache.thrift.server.TServer;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TServerTransport;

import thrift.KJMessage;
import thrift.KJSearchService;
import thrift.KJSearchTuple;
import thrift.KJTimeRange;

public class SearchService implements KJSearchService.Iface {
  private static Logger logger = Logger.getLogger(SearchService.class);

  private ParentMonitor parentMonitor;
  
  private String indexPath;
  
  /**
   * These three are replaced together by reopenIndexIfNeeded and stay null until the main index
   * exists.
   */
  private IndexReader mainReader;
  private Searcher mainSearcher;
  private FacetCollector facetCollector; 

  private PersonSearcher personSearcher;
  
  /**
   * Set only between startWriting and finishWriting; the people reader belongs to this class, not
   * to the PersonIndexer.
   */
  private Indexer indexer;
  private PersonIndexer personIndexer;
  private IndexReader personIndexerReader;
  
  /**
   * Handed to the PersonIndexer at startWriting, which keeps this same set, so configure must be
   * called first.
   */
  private Set<String> emailAddresses;
  
  public SearchService(String indexPath, int parentProcessId) throws CorruptIndexException, IOException {
    this.indexPath = indexPath;
    reopenIndexIfNeeded();
    parentMonitor = new ParentMonitor(parentProcessId);
  }
  
  /**
   * Synchronized, as are the other calls that use the readers: a reopen closes the readers and
   * searchers in use, and the facet collector is shared.
   */
  @Override
  public synchronized KJSearchTuple search(String query,
                                           String facets,
                                           int n,
                                           KJTimeRange timeRange,
                                           int sortBy) throws TException {
    try {
      reopenIndexIfNeeded();
      // Terms with no field prefix are looked up in these fields.
      String[] fieldsToSearch = new String[] {"body", "to", "from", "cc", "bcc", "subject" }; 
      
      QueryParser parser = new ExtendedQueryParser(fieldsToSearch, createMainAnalyzer());
      // With AND as the default, a query such as "lunch friday" needs both words.
      parser.setDefaultOperator(QueryParser.Operator.AND);
      
      logger.info("Searching for: " + query);
      Query parsedQuery = parser.parse(query);
      // The time filter applies only when both ends are set. An end within 0.001 of zero counts as
      // unset, so from=0 and to=1e9 searches all dates. Both bounds are inclusive.
      if (Math.abs(timeRange.getFrom()) > 0.001 && Math.abs(timeRange.getTo()) > 0.001) {
        Query timeQuery = NumericRangeQuery.newDoubleRange("dateSent", timeRange.getFrom(), timeRange.getTo(), true, true);
        BooleanQuery timeAndFilters = new BooleanQuery();
        timeAndFilters.add(parsedQuery, BooleanClause.Occur.MUST);
        timeAndFilters.add(timeQuery, BooleanClause.Occur.MUST);
        parsedQuery = timeAndFilters;
      }
      // Facet filters narrow the result list only; facet counts use the unfiltered query
      final Query filteredQuery;
      // A blank facets string adds no filter; otherwise it is parsed with the same fields and
      // analyzer as the query.
      if (facets.trim().length() > 0) {
        Query filterObj = parser.parse(facets);    
        BooleanQuery filtersAndMainQuery = new BooleanQuery();
        filtersAndMainQuery.add(parsedQuery, BooleanClause.Occur.MUST);
        filtersAndMainQuery.add(filterObj, BooleanClause.Occur.MUST);
        filteredQuery = filtersAndMainQuery;   
      } else {
        filteredQuery = parsedQuery;
      }
      logger.info("Parsed query: " + parsedQuery.toString());
      logger.info("Parsed filtered query: " + filteredQuery.toString());

      TopDocs topDocs = null;
      // sortBy 1 sorts newest first: dateSentSort is sorted as the doubles it holds, and true
      // reverses it. Any other value sorts by relevance.
      if (sortBy == 1) {
        Sort sort = new Sort(new SortField("dateSentSort", SortField.DOUBLE, true));
        topDocs = mainSearcher.search(filteredQuery, null, n, sort);
      } else {
        topDocs = mainSearcher.search(filteredQuery, null, n);
      }

      // totalHits counts every match, not just the n documents returned.
      int totalFound = topDocs.totalHits;
      logger.info("Found " + topDocs.totalHits);

      List<KJMessage> msgs = new LinkedList<KJMessage>();
      MainSearcher msgLoader = new MainSearcher(mainSearcher, mainReader); 
      for (ScoreDoc scoreDoc : topDocs.scoreDocs) {
        // Each message is loaded with the unfiltered query, not the facet-filtered one.
        msgs.add(msgLoader.loadMessage(scoreDoc.doc, parsedQuery));
      }
      
      // The collector is reused across calls, so it is reset before it collects this query.
      facetCollector.reset();
      mainSearcher.search(parsedQuery, facetCollector);

      // The last argument is always an empty list.
      return new KJSearchTuple(msgs,
                               totalFound,
                               facetCollector.getPaths(),
                               facetCollector.getAnswered(),
                               facetCollector.getFlagged(),
                               facetCollector.getForwarded(),
                               facetCollector.getAccounts(),
                               facetCollector.getAttachments(),
                               new LinkedList());
    } catch (Exception e) {
      // Every failure is logged and reaches the client as a bare TException with no message.
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  @Override
  public synchronized List<String> completions(String prefix) throws TException {
    try {
      return personSearcher.completions(prefix);
    } catch (Exception e) {
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  @Override
  public void configure(Set<String> emailAddresses) throws TException {
    this.emailAddresses = emailAddresses;
  }
  
  @Override
  public void startWriting() throws TException {
    try {
      logger.info("Begin startWriting");
      String mainPath = indexPath + "/main";
      String personPath = indexPath + "/people";
      forceOpenIfNeeded(mainPath);
      forceOpenIfNeeded(personPath);
      indexer = new Indexer(mainPath, createMainAnalyzer());
      IndexWriter writer = new IndexWriter(personPath, createPeopleAnalyzer());
      personIndexerReader = IndexReader.open(personPath);
      personIndexer = new PersonIndexer(writer, personIndexerReader, emailAddresses);
      logger.info("Done startWriting");
    } catch (Exception e) {
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  /**
   * Removes a write lock left on the index directory so a new IndexWriter can be created on it.
   */
  protected static void forceOpenIfNeeded(String indexPath) throws IOException {
    if (IndexWriter.isLocked(indexPath)) {
      IndexWriter.unlock(FSDirectory.getDirectory(indexPath));
      logger.info("Forced open index lock");
    }
  }
  
  @Override
  public synchronized void finishWriting() throws TException {
    try {
      logger.info("Begin finishWriting");
      indexer.close(); indexer = null;
      personIndexer.close(); personIndexer = null;
      personIndexerReader.close(); personIndexerReader = null;
      reopenIndexIfNeeded();
      logger.info("Done finishWriting");
    } catch (Exception e) {
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  /**
   * Only the main reader is checked for changes, so the people index is reopened just when the
   * main one is. If an index directory does not exist yet, the FileNotFoundException is swallowed
   * and the fields keep their previous values, null on a fresh start.
   */
  private void reopenIndexIfNeeded() throws CorruptIndexException, IOException {
    try {
      if (mainReader != null && mainReader.isCurrent()) {
        return;
      }
      
      // The old readers and searchers are closed before new ones are opened, which is why the
      // calls using them are synchronized.
      if (mainReader != null) {
        logger.info("Closing main reader");
        mainReader.close();
      }
      if (mainSearcher != null) {
        logger.info("Closing main searcher");
        mainSearcher.close();
      }
      if (personSearcher != null) {
        logger.info("Closing main person searcher");
        personSearcher.close();
      }
      
      mainReader = IndexReader.open(indexPath + "/main");
      // The people reader is given to PersonSearcher, which closes it on the next reopen.
      personSearcher = new PersonSearcher(IndexReader.open(indexPath + "/people"));
      mainSearcher = new IndexSearcher(mainReader);
      facetCollector = new FacetCollector(mainReader);
    } catch (FileNotFoundException e) {
      // The index has not been created yet
    }
  }
  
  @Override
  public void addMessage(KJMessage m) throws TException {
    try {
      indexer.addMessage(m);
      personIndexer.addMessage(m);
    } catch (Exception e) {
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  @Override
  public synchronized void removeMessage(String uid) throws TException {
    try {
      if (mainSearcher == null) {
        return;
      }
      MainSearcher msgLoader = new MainSearcher(mainSearcher, mainReader);
      KJMessage msg = msgLoader.loadMessageWithUid(uid);
      if (msg != null) {
        personIndexer.removeMessage(msg);
      }
      indexer.removeMessage(uid);
    } catch (Exception e) {
      logger.error("Unknown error", e);
      throw new TException();
    }
  }
  
  
  /**
   * Used both when indexing messages and when parsing queries, so query terms are cut up the same
   * way as stored ones. Body and subject text is stemmed as English; id, path and flag fields are
   * kept whole as one token; address fields use the standard tokenizer.
   */
  private Analyzer createMainAnalyzer() {
    Analyzer snowball = new SnowballAnalyzer("English");
    PerFieldAnalyzerWrapper perFieldAnalyzer = new PerFieldAnalyzerWrapper(snowball);
    perFieldAnalyzer.addAnalyzer("uid", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("accountDir", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("path", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("read", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("deleted", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("answered", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("flagged", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("forwarded", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("hasAttachment", new KeywordAnalyzer());
    perFieldAnalyzer.addAnalyzer("from", new StandardAnalyzer());
    perFieldAnalyzer.addAnalyzer("to", new StandardAnalyzer());
    perFieldAnalyzer.addAnalyzer("cc", new StandardAnalyzer());
    perFieldAnalyzer.addAnalyzer("bcc", new StandardAnalyzer());
    return perFieldAnalyzer;
  }
  
  /**
   * Keeps each lowercased name as a single term, matching the exact and prefix lookups on "name".
   */
  private Analyzer createPeopleAnalyzer() {
    return new KeywordAnalyzer();
  }
  
  /**
   * Logs to a rolling file in the user's Library/Logs directory, keeping up to ten backups of 5 MB
   * each.
   */
  private static void setupLogger() throws IOException {
    File logDir = new File(System.getProperty("user.home") + "/Library/Logs/Rocketbox");
    logDir.mkdirs();
    String logFile = new File(logDir.getAbsolutePath() + "/search.log").getAbsolutePath();

    PatternLayout layout = new PatternLayout("%d{ISO8601} %p %c %x - %m%n");
    RollingFileAppender appender = new RollingFileAppender(layout, logFile);
    appender.setMaxBackupIndex(10);
    appender.setMaxFileSize("5MB");
    BasicConfigurator.configure(appender);     
  }
  
  public static void main(String [] args) throws Exception {
    setupLogger();
    try {
      SearchService handler = new SearchService(args[0], Integer.parseInt(args[1]));
      KJSearchService.Processor processor = new KJSearchService.Processor(handler);
      // The socket is bound to localhost only, on port 9090.
      TServerTransport serverTransport = new TServerSocket(new ServerSocket(9090, 0, InetAddress.getByName("localhost")));
      TServer server = new TThreadPoolServer(processor, serverTransport);
      logger.info("Starting server...");
      server.serve();
    } catch (Exception e) {
      // Startup errors are only logged, so the process ends without rethrowing.
      logger.error("Unknown error", e);
    }
  }
}
