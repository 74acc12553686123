/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift;

import java.util.List;

/**
 * Orders field values for the generated compareTo methods. Primitives arrive boxed, so they and
 * strings and structs all compare as Comparable.
 */
public final class TBaseHelper {
  @SuppressWarnings("unchecked")
  public static int compareTo(Comparable a, Comparable b) {
    if (a == null || b == null) {
      return compareNull(a, b);
    }
    return a.compareTo(b);
  }

  /**
   * Unset fields arrive as null, and a null sorts before a value.
   */
  private static int compareNull(Object a, Object b) {
    return Boolean.compare(a != null, b != null);
  }

  /**
   * The shorter list comes first; lists of one size compare element by element.
   */
  public static int compareTo(List a, List b) {
    if (a == null || b == null) {
      return compareNull(a, b);
    }
    int lastComparison = compareTo(a.size(), b.size());
    for (int i = 0; lastComparison == 0 && i < a.size(); i++) {
      lastComparison = compareTo((Comparable)a.get(i), (Comparable)b.get(i));
    }
    return lastComparison;
  }
}
