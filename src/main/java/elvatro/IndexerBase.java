/*
 * Removes a leftover write lock on an index directory so that a new writer can open it.
 */
package elvatro;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.FSDirectory;

public class IndexerBase {
    protected static Logger logger = Logger.getLogger(Indexer.class);
    
    protected static void forceOpenIfNeeded(String indexPath) throws IOException {
        // The lock is removed whether or not another writer still holds it, so this must run only
        // when no other process writes to the index.
        if (IndexWriter.isLocked(indexPath)) {
            IndexWriter.unlock(FSDirectory.getDirectory(indexPath));
            logger.info("Forced open index lock");
        }
    }
}
