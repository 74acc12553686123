package org.apache.lucene.search.vectorhighlight;

/**
 * A FragmentsBuilder that returns the whole stored value of a single-valued field, newlines kept,
 * with each match wrapped in the default tags ({@code <b>} and {@code </b>}). Meant for use with
 * SingleFragListBuilder, whose one fragment spans the whole field: a field with no match, or no
 * term vector, comes back unchanged. SimpleFragmentsBuilder already does this for such a fragment.
 */
public class WholeFragmentsBuilder extends SimpleFragmentsBuilder {
}
