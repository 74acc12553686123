/*
 * Multi-field query parser that adds a virtual person field. A term or phrase on that field
 * becomes optional clauses on the to, from, cc and bcc fields, so one query matches a name or
 * address in any sender or recipient field. Phrase slop is set on each built query afterwards
 * rather than passed to the superclass.
 */
package elvatro;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.MultiPhraseQuery;
import org.apache.lucene.search.PhraseQuery;
import org.apache.lucene.search.Query;

public class ExtendedQueryParser extends MultiFieldQueryParser {
    private static Logger logger = Logger.getLogger(SearchService.class);
    private final String PERSON_FIELD = "person";
    private final String[] FIELDS_TO_SEARCH = { "to", "from", "cc", "bcc" };

    public ExtendedQueryParser(String[] fields, Analyzer analyzer) {
        super(fields, analyzer);
    }
    
    /**
     * Each sub-query is built with slop 0, and then the requested slop is set on any phrase
     * result. A quoted person phrase therefore gets the same slop in all four fields.
     */
    protected Query getFieldQuery(String field, String queryText, int slop) throws ParseException {
        if (field != null && field.equals(PERSON_FIELD)) {
            List clauses = new ArrayList<BooleanClause>();
            for (int i = 0; i < FIELDS_TO_SEARCH.length; i++) {
                Query q = super.getFieldQuery(FIELDS_TO_SEARCH[i], queryText, 0);
                if (q != null) {
                    applySlop(q, slop);
                    clauses.add(new BooleanClause(q, BooleanClause.Occur.SHOULD));
                }
            }
            if (clauses.size() == 0) // happens for stopwords
                return null;
            // Passing true disables coord scoring, so a hit in only one address field is not
            // scaled down for missing the other three.
            return super.getBooleanQuery(clauses, true);
        }
        // Other fields go straight to the superclass. q can be null here as well, and applySlop
        // accepts that because instanceof is false for null.
        Query q = super.getFieldQuery(field, queryText, 0);
        applySlop(q, slop);
        return q;
    }

    /**
     * The two-argument form goes through the slop version with slop 0, so unquoted terms on person
     * are expanded too.
     */
    protected Query getFieldQuery(String field, String queryText) throws ParseException {
        return getFieldQuery(field, queryText, 0);
    }
    
    private void applySlop(Query q, int slop) {
        if (q instanceof PhraseQuery) {
            ((PhraseQuery) q).setSlop(slop);
        }
        else if (q instanceof MultiPhraseQuery) {
            ((MultiPhraseQuery) q).setSlop(slop);
        }
    }
}
