/*
 * Converts a list of name/email addresses to and from one newline-joined string in which each
 * address gives a name line and then an email line. The indexer stores that string in its address
 * fields and the searcher splits it back, so toString and the string constructor must keep the
 * same layout.
 */
package elvatro;

import java.util.LinkedList;
import java.util.List;

import thrift.KJAddress;

public class AddressList {
    /**
     * The list constructor replaces this list with the caller's list, so toList then returns that
     * same object.
     */
    private List<KJAddress> addresses = new LinkedList<KJAddress>();
    
    public AddressList(List<KJAddress> addresses) {
        this.addresses = addresses;
    }
    
    public AddressList(String addrStr) {
        String[] pieces = addrStr.split("\n");
        // Example: "carol\nc@x\ndave" splits into three pieces, so the loop builds only the carol
        // pair.
        for (int i = 0; i < pieces.length - 1 ; i += 2) { // Pieces come in name/email pairs; an unpaired trailing piece is ignored
            KJAddress addr = new KJAddress(pieces[i], pieces[i+1]);
            addresses.add(addr);
        }
    }
    
    public List<KJAddress> toList() {
        return this.addresses;
    }
    
    /**
     * Writes name and email for each address and puts a newline between every two values, with
     * none at the end. Two addresses give four lines, which the string constructor reads back as
     * two pairs.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (KJAddress address : this.addresses) {
            if (first) { first = false; }
            else { sb.append("\n"); }
            sb.append(address.getName());
            sb.append("\n");
            sb.append(address.getEmail());
        }
        return sb.toString();
    }
}
