/*
 * Writes messages into the main Lucene index as one document per message, keyed by uid. Adding
 * first deletes any document with the same uid, so re-adding a message replaces it instead of
 * duplicating it. Commits happen periodically and on close, and close must be the last call
 * because it drops the writer.
 */
package elvatro;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.NumericField;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;

import thrift.KJMessage;

public class Indexer {
    protected static Logger logger = Logger.getLogger(Indexer.class);
    private IndexWriter mainWriter;

    /**
     * Counts adds since the last periodic commit.
     */
    private int numAdded = 0;
    
    public Indexer(String mainIndexPath, Analyzer mainAnalyzer) throws IOException, CorruptIndexException {
        // UNLIMITED keeps long message bodies fully indexed instead of truncating them.
        mainWriter = new IndexWriter(mainIndexPath, mainAnalyzer, IndexWriter.MaxFieldLength.UNLIMITED);
        logger.info("Opened writer");
    }
    
    public void close() throws IOException, CorruptIndexException {
        mainWriter.close();
        mainWriter = null;
        logger.info("Done writing");
    }

    public void addMessage(KJMessage m) throws IOException, CorruptIndexException {
        // The counter is raised before the check, so the commit runs on the 1000th call, before
        // that message is written. The first commit therefore holds 999 messages, and each later
        // one holds 1000.
        this.numAdded++;
        if (this.numAdded >= 1000) {
            logger.info("Committing main index");
            mainWriter.commit();
            this.numAdded = 0;
        }
        logger.info("Adding message with uid: " + m.getUid());
        // Lucene applies a buffered delete only to documents added before it, so the
        // delete-then-add order removes the old copy while keeping the new one.
        removeMessage(m.getUid());
        addToMainIndex(m);
    }

    public void removeMessage(String uid) throws IOException, CorruptIndexException {
        logger.info("Removing message with uid: " + uid);
        mainWriter.deleteDocuments(new Term("uid", uid));
    }
    
    private void addToMainIndex(KJMessage m) throws IOException, CorruptIndexException {
        Document doc = new Document();
        // uid is indexed untokenized so that the exact-term delete and the searcher's uid lookup
        // both match it.
        doc.add(new Field("uid", m.getUid(), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // Analyzed text fields keep term vectors with positions and offsets because the searcher's
        // FastVectorHighlighter reads them.
        doc.add(new Field("body", m.getContent(), Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        doc.add(new Field("subject", m.getSubject(), Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        doc.add(new Field("path", m.getPath(), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // The flags are stored as "1"/"0". The facet collector caches them as bytes, and the
        // searcher compares them against "1".
        doc.add(new Field("read", boolToString(m.isRead()), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("deleted", boolToString(m.isDeleted()), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("answered", boolToString(m.isAnswered()), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("flagged", boolToString(m.isFlagged()), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("forwarded", boolToString(m.isForwarded()), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // Address lists are flattened into alternating name and email lines, so the analyzer
        // indexes both. The searcher then rebuilds the pairs from the stored string.
        String joinedFrom = new AddressList(m.getFrom()).toString();
        doc.add(new Field("from", joinedFrom, Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        String joinedTo = new AddressList(m.getTo()).toString();
        doc.add(new Field("to", joinedTo, Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        String joinedCc = new AddressList(m.getCc()).toString();
        doc.add(new Field("cc", joinedCc, Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        String joinedBcc = new AddressList(m.getBcc()).toString();
        doc.add(new Field("bcc", joinedBcc, Field.Store.YES, Field.Index.ANALYZED, Field.TermVector.WITH_POSITIONS_OFFSETS));
        doc.add(new Field("systemPath", m.getSystemPath(), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new Field("accountDir", m.getAccountDir(), Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // Attachment paths are joined by newlines into one untokenized value, so they are stored
        // for display rather than searched word by word.
        String attachments = new AttachmentList(m.getAttachments()).toString();
        doc.add(new Field("attachments", attachments, Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // Derived from the attachment count, this gives the facet collector a 1/0 flag to count.
        String hasAttachment = boolToString(m.getAttachments().size() > 0);
        doc.add(new Field("hasAttachment", hasAttachment, Field.Store.YES, Field.Index.NOT_ANALYZED_NO_NORMS));
        // dateSentSort holds the date as unstored, untokenized text. dateSent is a stored numeric
        // field that is also indexed, and the searcher reads it back with Double.parseDouble.
        doc.add(new Field("dateSentSort", Double.toString(m.getDateSent()), Field.Store.NO, Field.Index.NOT_ANALYZED_NO_NORMS));
        doc.add(new NumericField("dateSent", Field.Store.YES, true).setDoubleValue(m.getDateSent()));
    
        mainWriter.addDocument(doc);
    }
    
    private String boolToString(boolean b) {
        if (b) { return "1"; } else { return "0"; }
    }
}
