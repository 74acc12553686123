/*
 * Turns index documents back into message objects, optionally highlighting query matches. The
 * searcher finds and loads stored fields, while the reader supplies the term vectors the
 * highlighters need. Without a query, every field comes from stored values. With a query, the
 * subject and address fields get whole-field highlighting and the body gets a short fragment.
 */
package elvatro;

import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.vectorhighlight.FastVectorHighlighter;
import org.apache.lucene.search.vectorhighlight.FieldQuery;
import org.apache.lucene.search.vectorhighlight.SingleFragListBuilder;
import org.apache.lucene.search.vectorhighlight.WholeFragmentsBuilder;

import thrift.KJMessage;

public class MainSearcher {
    private final Searcher searcher;
    private final IndexReader reader;
    
    public MainSearcher(Searcher searcher, IndexReader reader) {
        this.searcher = searcher;
        this.reader = reader;
    }
    
    /**
     * Asks for at most one hit on the exact uid term. The indexer replaces a message on re-add, so
     * there is one document per uid.
     */
    public KJMessage loadMessageWithUid(String uid) throws IOException, CorruptIndexException {
        TermQuery query = new TermQuery(new Term("uid", uid));
        TopDocs topDocs = searcher.search(query, null, 1);
        if (topDocs.totalHits == 0) { return null; }
        return loadMessage(topDocs.scoreDocs[0].doc);
    }
    
    public KJMessage loadMessage(int docid, Query query) throws IOException, CorruptIndexException {
        FastVectorHighlighter highlighter = null;
        FastVectorHighlighter wholeHighlighter = null;
        FieldQuery fq = null;
        if (query != null) {
            highlighter = new FastVectorHighlighter();
            // This highlighter keeps each field whole as a single fragment, so subject and address
            // lines stay complete with match markup inserted.
            wholeHighlighter = new FastVectorHighlighter(true, true, new SingleFragListBuilder(), new WholeFragmentsBuilder());
            // The field query is built once and shared by both highlighters.
            fq = highlighter.getFieldQuery(query);
        }
        
        Document doc = searcher.doc(docid);
        KJMessage msg = new KJMessage();
        String subject;
        if (query != null) {
            subject = wholeHighlighter.getBestFragment(fq, this.reader, docid, "subject", 0);
        } else {
            subject = doc.get("subject");
        }
        msg.setSubject(subject);
        String to;
        if (query != null) {
            to = wholeHighlighter.getBestFragment(fq, this.reader, docid, "to", 0);
        } else {
            to = doc.get("to");
        }
        // The highlighted or stored address string is split back into name/email pairs.
        msg.setTo(new AddressList(to).toList());
        String from;
        if (query != null) {
            from = wholeHighlighter.getBestFragment(fq, this.reader, docid, "from", 0);
        } else {
            from = doc.get("from");
        }
        msg.setFrom(new AddressList(from).toList());
        String cc;
        if (query != null) {
            cc = wholeHighlighter.getBestFragment(fq, this.reader, docid, "cc", 0);
        } else {
            cc = doc.get("cc");
        }
        msg.setCc(new AddressList(cc).toList());
        String bcc;
        if (query != null) {
            bcc = wholeHighlighter.getBestFragment(fq, this.reader, docid, "bcc", 0);
        } else {
            bcc = doc.get("bcc");
        }
        msg.setBcc(new AddressList(bcc).toList());
        msg.setSystemPath(doc.get("systemPath"));
        msg.setPath(doc.get("path"));
        // dateSent is written by the indexer as a numeric field and parsed here from its stored
        // text.
        msg.setDateSent(Double.parseDouble(doc.get("dateSent")));
        // Flags are stored as "1"/"0" by the indexer
        msg.setRead("1".equals(doc.get("read")));
        msg.setDeleted("1".equals(doc.get("deleted")));
        msg.setAnswered("1".equals(doc.get("answered")));
        msg.setFlagged("1".equals(doc.get("flagged")));
        msg.setForwarded("1".equals(doc.get("forwarded")));
        String body;
        if (query != null) {
            // A query gets a body fragment of about 350 characters around the matches. If no
            // fragment is produced, the stored body is cut to its first 350 characters; for
            // example, a 1,000-character body yields characters 0 to 349.
            body = highlighter.getBestFragment(fq, this.reader, docid, "body", 350);
            if (body == null) {
                body = doc.get("body");
                if (body != null) {
                    body = body.substring(0, Math.min(body.length(), 350));
                }
            }
        } else {
            // Without a query, the full stored body is returned.
            body = doc.get("body");
        }
        msg.setContent(body);
        return msg;
    }
    
    /**
     * Loads the stored fields with no highlighting.
     */
    public KJMessage loadMessage(int doc) throws IOException, CorruptIndexException {
        return loadMessage(doc, null);
    }
}
