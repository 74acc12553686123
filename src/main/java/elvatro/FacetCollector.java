/*
 * Counts, over the hits of a search, how many matching messages fall in each folder path and each
 * account directory. It also counts how many are answered, flagged, forwarded or have attachments.
 * Per-document values come from field caches loaded once in the constructor. reset must be called
 * before collecting because it allocates the count arrays, and the getters then turn the counts
 * into facet objects.
 */
package elvatro;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.FieldCache;
import org.apache.lucene.search.HitCollector;

import thrift.KJFacet;

public class FacetCollector extends HitCollector {
    private static Logger logger = Logger.getLogger(FacetCollector.class);
    private final FieldCache.StringIndex pathIndex;
    private final FieldCache.StringIndex accountIndex;
    /**
     * The flag fields are cached as bytes. The indexer writes them as "1" or "0", so a positive
     * byte means the flag is set.
     */
    private final byte[] answeredIndex, flaggedIndex, forwardedIndex, attachmentIndex;
    private int answeredCount, flaggedCount, forwardedCount, attachmentCount;
    /**
     * These are indexed by term ordinal from the matching string index, with one slot per distinct
     * value.
     */
    private int[] paths, accounts;
    
    public FacetCollector(IndexReader reader) throws IOException {
        pathIndex = FieldCache.DEFAULT.getStringIndex(reader, "path");
        accountIndex = FieldCache.DEFAULT.getStringIndex(reader, "accountDir");
        answeredIndex = FieldCache.DEFAULT.getBytes(reader, "answered");
        flaggedIndex = FieldCache.DEFAULT.getBytes(reader, "flagged");
        forwardedIndex = FieldCache.DEFAULT.getBytes(reader, "forwarded");
        attachmentIndex = FieldCache.DEFAULT.getBytes(reader, "hasAttachment");
    }
    
    /**
     * The arrays are sized from the lookup tables so that every ordinal in order[] has a slot.
     * Until reset runs, the arrays are null and collect cannot run.
     */
    public void reset() {
        int distinctPaths = pathIndex.lookup.length;
        this.paths = new int[distinctPaths];
        int distinctAccounts = accountIndex.lookup.length;
        this.accounts = new int[distinctAccounts];
        this.answeredCount = 0;
        this.flaggedCount = 0;
        this.forwardedCount = 0;
        this.attachmentCount = 0;
    }

    @Override
    public void collect(int doc, float score) {
        // order[doc] gives the ordinal of the document's term. Ordinal 0 is Lucene's slot for
        // documents with no value in that field.
        this.paths[pathIndex.order[doc]]++;
        this.accounts[accountIndex.order[doc]]++;
        if (this.answeredIndex[doc] > 0) { answeredCount++; }
        if (this.flaggedIndex[doc] > 0) { flaggedCount++; }
        if (this.forwardedIndex[doc] > 0) { forwardedCount++; }
        if (this.attachmentIndex[doc] > 0) { attachmentCount++; }
    }
    
    /**
     * Reads the cached attachment flag for a single document, independent of any collected counts.
     */
    public boolean hasAttachment(int doc) { return attachmentIndex[doc] > 0; }
    
    public List<KJFacet> getPaths() {
        return facetCountsToList(paths, pathIndex);
    }
    
    public List<KJFacet> getAccounts() {
        return facetCountsToList(accounts, accountIndex);
    }
    
    public KJFacet getAnswered() { 
        return new KJFacet("answered", answeredCount);
    }
    
    public KJFacet getFlagged() {
        return new KJFacet("flagged", flaggedCount);
    }
    
    public KJFacet getForwarded() {
        return new KJFacet("forwarded", forwardedCount);
    }
    
    public KJFacet getAttachments() {
        return new KJFacet("attachment", attachmentCount);
    }
    
    private List<KJFacet> facetCountsToList(int[] facetCounts, FieldCache.StringIndex stringIndex) {
        List<KJFacet> facetObjs = new LinkedList<KJFacet>();
        for (int i = 0; i < facetCounts.length; i++) {
            // Values with no hits are dropped, so only folders or accounts present in the results
            // are listed.
            if (facetCounts[i] > 0) {
                facetObjs.add(new KJFacet(stringIndex.lookup[i], facetCounts[i]));
            }
        }
        // Sorts by descending count. Collections.sort is stable, so ties keep ascending ordinal
        // order, which is the sorted term order of the lookup table.
        Collections.sort(facetObjs, new Comparator<KJFacet>() {
            public int compare(KJFacet a, KJFacet b) {
                if (a.getCount() > b.getCount()) return -1;
                else if (a.getCount() < b.getCount()) return 1;
                return 0;
            }
        });
        return facetObjs;
    }
}
