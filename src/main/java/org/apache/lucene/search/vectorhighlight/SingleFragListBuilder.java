package org.apache.lucene.search.vectorhighlight;

/**
 * A FragListBuilder that makes one fragment spanning the whole field and holding every phrase
 * match in it. The fragment is made even when the field has no match, so the FragmentsBuilder
 * still gets to return the field value. fragCharSize is not used; 0 is accepted.
 */
public class SingleFragListBuilder implements FragListBuilder {

  public FieldFragList createFieldFragList( FieldPhraseList fieldPhraseList, int fragCharSize ){
    FieldFragList ffl = new FieldFragList( fragCharSize );
    // Integer.MAX_VALUE as the end offset: BaseFragmentsBuilder cuts the fragment at the value's end.
    ffl.add( 0, Integer.MAX_VALUE, fieldPhraseList.phraseList );
    return ffl;
  }
}
