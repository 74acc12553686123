/*
 * Command-line tool that opens the index at the path given as the first argument. It prints the
 * stored uid of every document whose body field contains one fixed term.
 */
package elvatro;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermDocs;

public class DumpIndex {
    public static void main(String[] args) throws Exception {
        IndexReader reader = IndexReader.open(args[0]);
        // termDocs matches the exact indexed token, so the text must be in the analyzer's output
        // form rather than raw text.
        TermDocs docs = reader.termDocs(new Term("body", "panason"));
        while (docs.next()) {
            int docid = docs.doc();
            Document doc = reader.document(docid);
            System.out.println(doc.get("uid"));
        }
    }
}
