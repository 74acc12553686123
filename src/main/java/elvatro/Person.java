/*
 * Holds per-person message counts and ranks people by a score built from them. The score grows
 * with how often the person appears and how often they exchange mail with the user, and it is
 * weighted by rarity against the index size. compareTo puts higher scores first.
 */
package elvatro;

import org.apache.lucene.document.Document;

class Person implements Comparable<Person> {
    /**
     * Minimum share of all documents a person must appear in to be scored.
     */
    private static double CUTOFF = 0.0005;
    
    public String name;
    public int total;
    public int userReplied;
    public int fromUser;
    public int toUser;
    public double score;

    public Person(String name) {
        this.name = name;
    }
    
    /**
     * Reads the counts from stored fields, and each must be present and numeric or
     * Integer.parseInt throws.
     */
    public Person(Document doc) {
        total = Integer.parseInt(doc.get("total"));
        userReplied = Integer.parseInt(doc.get("userReplied"));
        toUser = Integer.parseInt(doc.get("toUser"));
        fromUser = Integer.parseInt(doc.get("fromUser"));
        name = capitalizeWords(doc.get("name"));
    }
    
    public void score(double numDocs) {
        // People below the cutoff keep score 0. With 100,000 documents, a total of 50 is scored
        // (50/100000 = 0.0005) but 49 is not.
        if (total / numDocs < CUTOFF) return;
        // Each count gets +1 so that a zero does not zero the product. For example, total 9,
        // replied 0, from 3 and to 0 give sqrt(10*1*4*1) ≈ 6.32.
        double tf = Math.sqrt((double) (total + 1) * (userReplied + 1) * (fromUser + 1) * (toUser + 1));
        // With numDocs 1000 and total 9, idf is 1 + ln(100) ≈ 5.61, giving a score of about 35.4.
        double idf = 1 + Math.log(numDocs / (total + 1));
        score = tf * idf;
    }
    
    /**
     * Orders by descending score so that sorting puts the best first; equal scores compare as 0.
     */
    public int compareTo(Person b) {
        if (score > b.score) return -1;
        else if (score < b.score) return 1;
        return 0;
    }
    
    /**
     * Uppercases each word's first letter. An empty word, from leading or doubled whitespace,
     * passes through unchanged.
     */
    private String capitalizeWords(String term) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        // Splitting on single whitespace characters makes each extra space an empty word. For
        // example, "ann  lee" yields "ann", "" and "lee".
        for (String word : term.split("\\s")) {
            // The separator is added even before an empty word, so "ann  lee" becomes "Ann  Lee"
            // with both spaces kept.
            if (!isFirst) { sb.append(" "); }
            else { isFirst = false; }
            if (word.length() == 0) { continue; }
            String firstLetter = word.substring(0, 1).toUpperCase();
            String restOfWord = word.substring(1);
            sb.append(firstLetter);
            sb.append(restOfWord);
        }
        return sb.toString();
    }
}
