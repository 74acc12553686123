/*
 * Copies an array's elements into a new growable LinkedList, or into a HashSet that drops
 * duplicates and keeps no order.
 */
package elvatro;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CollectionUtils {
    public static <T> List<T> list(T[] items) {
        return new LinkedList<T>(Arrays.asList(items));
    }
    
    public static <T> Set<T> set(T[] items) {
        return new HashSet<T>(Arrays.asList(items));
    }
}
