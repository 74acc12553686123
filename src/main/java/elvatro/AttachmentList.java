/*
 * Converts a list of attachment paths to and from a newline-joined string, which is the form the
 * indexer stores in the attachments field.
 */
package elvatro;

import java.util.LinkedList;
import java.util.List;

public class AttachmentList {
    private List<String> paths = new LinkedList<String>();
    
    public AttachmentList(List<String> paths) {
        this.paths = paths;
    }
    
    public AttachmentList(String pathStr) {
        // A blank or whitespace-only string gives an empty list, not a list holding one empty
        // path. An empty list therefore survives a round trip through toString.
        if (pathStr.trim().length() != 0) {
            String[] pieces = pathStr.split("\n");
            for (int i = 0; i < pieces.length; i++) {
                paths.add(pieces[i]);
            }
        }
    }
    
    public List<String> toList() {
        return this.paths;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String path : this.paths) {
            if (first) { first = false; }
            else { sb.append("\n"); }
            sb.append(path);
        }
        return sb.toString();
    }
}
