/*
 * Holds one search response as a Thrift struct: a list of KJMessage results, an int total, several
 * KJFacet values and lists, and a list of attachment strings, and moves it across a Thrift
 * TProtocol. read walks incoming fields by id and wire type and fills the public fields, while
 * write emits each present field in ascending id order followed by a stop marker, so both depend
 * on the same ids and types held in the field descriptors and metaDataMap. Object fields count as
 * set when non-null; the primitive totalResults instead keeps a set flag in a one-bit BitSet,
 * which the constructors, setters, read, isSet and compareTo consult. Generic access by numeric id
 * goes through setFieldValue, getFieldValue and isSet.
 */
package thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Mutable holder with public fields; ordering from compareTo checks the fields in id order 1 to 9,
 * each by presence first and then by value.
 */
public class KJSearchTuple implements TBase, Serializable, Cloneable, Comparable<KJSearchTuple> {
  /**
   * Struct name handed to writeStructBegin at the start of every write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("KJSearchTuple");

  /**
   * Each descriptor pairs a wire name with its Thrift type and id; write passes these to
   * writeFieldBegin, and the ids must match the constants that read switches on, e.g. id 2 is I32,
   * so read only accepts totalResults when the incoming type is also I32.
   */
  private static final TField RESULTS_FIELD_DESC = new TField("results", TType.LIST, (short)1);
  private static final TField TOTAL_RESULTS_FIELD_DESC = new TField("totalResults", TType.I32, (short)2);
  private static final TField PATH_FACETS_FIELD_DESC = new TField("pathFacets", TType.LIST, (short)3);
  private static final TField ANSWERED_FACET_FIELD_DESC = new TField("answeredFacet", TType.STRUCT, (short)4);
  private static final TField FLAGGED_FACET_FIELD_DESC = new TField("flaggedFacet", TType.STRUCT, (short)5);
  private static final TField FORWARDED_FACET_FIELD_DESC = new TField("forwardedFacet", TType.STRUCT, (short)6);
  private static final TField ACCOUNT_FACETS_FIELD_DESC = new TField("accountFacets", TType.LIST, (short)7);
  private static final TField ATTACHMENT_FACET_FIELD_DESC = new TField("attachmentFacet", TType.STRUCT, (short)8);
  private static final TField ATTACHMENTS_FIELD_DESC = new TField("attachments", TType.LIST, (short)9);

  /**
   * Fields can be assigned directly, bypassing the setters; for object fields null means unset,
   * but assigning totalResults directly leaves its set bit unchanged.
   */
  public List<KJMessage> results;
  public int totalResults;
  public List<KJFacet> pathFacets;
  public KJFacet answeredFacet;
  public KJFacet flaggedFacet;
  public KJFacet forwardedFacet;
  public List<KJFacet> accountFacets;
  public KJFacet attachmentFacet;
  public List<String> attachments;

  // field ids
  public static final int RESULTS = 1;
  /**
   * These ids drive the switches in setFieldValue, getFieldValue, isSet and read, and equal the
   * short ids in the field descriptors above.
   */
  public static final int TOTALRESULTS = 2;
  public static final int PATHFACETS = 3;
  public static final int ANSWEREDFACET = 4;
  public static final int FLAGGEDFACET = 5;
  public static final int FORWARDEDFACET = 6;
  public static final int ACCOUNTFACETS = 7;
  public static final int ATTACHMENTFACET = 8;
  public static final int ATTACHMENTS = 9;

  // isset id assignments
  private static final int __TOTALRESULTS_ISSET_ID = 0;
  /**
   * Only totalResults needs a bit because an int cannot be null; it lives at index 0. On a fresh
   * instance the bit is clear, so isSetTotalResults is false even though the value reads as 0.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  /**
   * Keyed by field id, each entry gives the field name, its DEFAULT requirement and its value
   * type, nested for lists; the map is wrapped unmodifiable so callers cannot alter it.
   */
  public static final Map<Integer, FieldMetaData> metaDataMap;
  static {
    Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
    tmpMap.put(RESULTS, new FieldMetaData("results", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, KJMessage.class))));
    tmpMap.put(TOTALRESULTS, new FieldMetaData("totalResults", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(PATHFACETS, new FieldMetaData("pathFacets", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, KJFacet.class))));
    tmpMap.put(ANSWEREDFACET, new FieldMetaData("answeredFacet", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, KJFacet.class)));
    tmpMap.put(FLAGGEDFACET, new FieldMetaData("flaggedFacet", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, KJFacet.class)));
    tmpMap.put(FORWARDEDFACET, new FieldMetaData("forwardedFacet", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, KJFacet.class)));
    tmpMap.put(ACCOUNTFACETS, new FieldMetaData("accountFacets", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, KJFacet.class))));
    tmpMap.put(ATTACHMENTFACET, new FieldMetaData("attachmentFacet", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, KJFacet.class)));
    tmpMap.put(ATTACHMENTS, new FieldMetaData("attachments", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new FieldValueMetaData(TType.STRING))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    // Registers the map with FieldMetaData under this class; static blocks run in text order, so
    // metaDataMap is already assigned when this runs.
    FieldMetaData.addStructMetaDataMap(KJSearchTuple.class, metaDataMap);
  }

  /**
   * Leaves every object field null and totalResults 0 with its bit clear, so nothing counts as
   * set; read starts from this state when used on a new instance.
   */
  public KJSearchTuple() {
  }

  public KJSearchTuple(
    List<KJMessage> results,
    int totalResults,
    List<KJFacet> pathFacets,
    KJFacet answeredFacet,
    KJFacet flaggedFacet,
    KJFacet forwardedFacet,
    List<KJFacet> accountFacets,
    KJFacet attachmentFacet,
    List<String> attachments)
  {
    // The list and facet arguments are stored by reference, not copied, so later changes to the
    // caller's lists show through this object.
    this();
    this.results = results;
    this.totalResults = totalResults;
    // Marks totalResults set even when the argument is 0, unlike the no-argument constructor.
    setTotalResultsIsSet(true);
    this.pathFacets = pathFacets;
    this.answeredFacet = answeredFacet;
    this.flaggedFacet = flaggedFacet;
    this.forwardedFacet = forwardedFacet;
    this.accountFacets = accountFacets;
    this.attachmentFacet = attachmentFacet;
    this.attachments = attachments;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KJSearchTuple(KJSearchTuple other) {
    // Clearing and then OR-ing copies the other object's set bits, so the copy reports
    // totalResults as set exactly when the source does.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Each set list is rebuilt into a new ArrayList whose elements come from the element type's
    // copy constructor; an unset, null source list leaves this field null.
    if (other.isSetResults()) {
      List<KJMessage> __this__results = new ArrayList<KJMessage>();
      for (KJMessage other_element : other.results) {
        __this__results.add(new KJMessage(other_element));
      }
      this.results = __this__results;
    }
    // Copied unconditionally because an int has no null state; presence travels through the bit
    // vector copied above.
    this.totalResults = other.totalResults;
    if (other.isSetPathFacets()) {
      List<KJFacet> __this__pathFacets = new ArrayList<KJFacet>();
      for (KJFacet other_element : other.pathFacets) {
        __this__pathFacets.add(new KJFacet(other_element));
      }
      this.pathFacets = __this__pathFacets;
    }
    if (other.isSetAnsweredFacet()) {
      // Single facets are copied through the KJFacet copy constructor only when present, so an
      // absent facet stays null in the copy.
      this.answeredFacet = new KJFacet(other.answeredFacet);
    }
    if (other.isSetFlaggedFacet()) {
      this.flaggedFacet = new KJFacet(other.flaggedFacet);
    }
    if (other.isSetForwardedFacet()) {
      this.forwardedFacet = new KJFacet(other.forwardedFacet);
    }
    if (other.isSetAccountFacets()) {
      List<KJFacet> __this__accountFacets = new ArrayList<KJFacet>();
      for (KJFacet other_element : other.accountFacets) {
        __this__accountFacets.add(new KJFacet(other_element));
      }
      this.accountFacets = __this__accountFacets;
    }
    if (other.isSetAttachmentFacet()) {
      this.attachmentFacet = new KJFacet(other.attachmentFacet);
    }
    if (other.isSetAttachments()) {
      List<String> __this__attachments = new ArrayList<String>();
      // Strings are immutable, so adding the same element references gives an independent list
      // without copying each string.
      for (String other_element : other.attachments) {
        __this__attachments.add(other_element);
      }
      this.attachments = __this__attachments;
    }
  }

  /**
   * Both deepCopy and the deprecated clone delegate to the copy constructor, so they produce the
   * same result.
   */
  public KJSearchTuple deepCopy() {
    return new KJSearchTuple(this);
  }

  @Deprecated
  public KJSearchTuple clone() {
    return new KJSearchTuple(this);
  }

  /**
   * Returns the live list, so changes made through it alter this object.
   */
  public List<KJMessage> getResults() {
    return this.results;
  }

  /**
   * Stores the reference and returns this for chaining; passing null makes the field count as
   * unset.
   */
  public KJSearchTuple setResults(List<KJMessage> results) {
    this.results = results;
    return this;
  }

  public void unsetResults() {
    this.results = null;
  }

  /** Returns true if field results is set (has been assigned a value) and false otherwise */
  public boolean isSetResults() {
    return this.results != null;
  }

  /**
   * Passing true does nothing, since presence follows from the field being non-null; passing false
   * nulls the field.
   */
  public void setResultsIsSet(boolean value) {
    if (!value) {
      this.results = null;
    }
  }

  public int getTotalResults() {
    return this.totalResults;
  }

  /**
   * Setting the value also sets the bit, so an explicit 0 counts as set while a fresh instance's 0
   * does not.
   */
  public KJSearchTuple setTotalResults(int totalResults) {
    this.totalResults = totalResults;
    setTotalResultsIsSet(true);
    return this;
  }

  public void unsetTotalResults() {
    // Clears only the bit; totalResults keeps its old value, which write still sends and equals
    // still compares.
    __isset_bit_vector.clear(__TOTALRESULTS_ISSET_ID);
  }

  /** Returns true if field totalResults is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalResults() {
    return __isset_bit_vector.get(__TOTALRESULTS_ISSET_ID);
  }

  public void setTotalResultsIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALRESULTS_ISSET_ID, value);
  }

  /**
   * Returns the live list; the same holds for every other list getter below.
   */
  public List<KJFacet> getPathFacets() {
    return this.pathFacets;
  }

  public KJSearchTuple setPathFacets(List<KJFacet> pathFacets) {
    this.pathFacets = pathFacets;
    return this;
  }

  public void unsetPathFacets() {
    this.pathFacets = null;
  }

  /** Returns true if field pathFacets is set (has been assigned a value) and false otherwise */
  public boolean isSetPathFacets() {
    return this.pathFacets != null;
  }

  public void setPathFacetsIsSet(boolean value) {
    if (!value) {
      this.pathFacets = null;
    }
  }

  public KJFacet getAnsweredFacet() {
    return this.answeredFacet;
  }

  public KJSearchTuple setAnsweredFacet(KJFacet answeredFacet) {
    this.answeredFacet = answeredFacet;
    return this;
  }

  public void unsetAnsweredFacet() {
    this.answeredFacet = null;
  }

  /** Returns true if field answeredFacet is set (has been assigned a value) and false otherwise */
  public boolean isSetAnsweredFacet() {
    return this.answeredFacet != null;
  }

  public void setAnsweredFacetIsSet(boolean value) {
    if (!value) {
      this.answeredFacet = null;
    }
  }

  public KJFacet getFlaggedFacet() {
    return this.flaggedFacet;
  }

  public KJSearchTuple setFlaggedFacet(KJFacet flaggedFacet) {
    this.flaggedFacet = flaggedFacet;
    return this;
  }

  public void unsetFlaggedFacet() {
    this.flaggedFacet = null;
  }

  /** Returns true if field flaggedFacet is set (has been assigned a value) and false otherwise */
  public boolean isSetFlaggedFacet() {
    return this.flaggedFacet != null;
  }

  public void setFlaggedFacetIsSet(boolean value) {
    if (!value) {
      this.flaggedFacet = null;
    }
  }

  public KJFacet getForwardedFacet() {
    return this.forwardedFacet;
  }

  public KJSearchTuple setForwardedFacet(KJFacet forwardedFacet) {
    this.forwardedFacet = forwardedFacet;
    return this;
  }

  public void unsetForwardedFacet() {
    this.forwardedFacet = null;
  }

  /** Returns true if field forwardedFacet is set (has been assigned a value) and false otherwise */
  public boolean isSetForwardedFacet() {
    return this.forwardedFacet != null;
  }

  public void setForwardedFacetIsSet(boolean value) {
    if (!value) {
      this.forwardedFacet = null;
    }
  }

  public List<KJFacet> getAccountFacets() {
    return this.accountFacets;
  }

  public KJSearchTuple setAccountFacets(List<KJFacet> accountFacets) {
    this.accountFacets = accountFacets;
    return this;
  }

  public void unsetAccountFacets() {
    this.accountFacets = null;
  }

  /** Returns true if field accountFacets is set (has been assigned a value) and false otherwise */
  public boolean isSetAccountFacets() {
    return this.accountFacets != null;
  }

  public void setAccountFacetsIsSet(boolean value) {
    if (!value) {
      this.accountFacets = null;
    }
  }

  public KJFacet getAttachmentFacet() {
    return this.attachmentFacet;
  }

  public KJSearchTuple setAttachmentFacet(KJFacet attachmentFacet) {
    this.attachmentFacet = attachmentFacet;
    return this;
  }

  public void unsetAttachmentFacet() {
    this.attachmentFacet = null;
  }

  /** Returns true if field attachmentFacet is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentFacet() {
    return this.attachmentFacet != null;
  }

  public void setAttachmentFacetIsSet(boolean value) {
    if (!value) {
      this.attachmentFacet = null;
    }
  }

  public List<String> getAttachments() {
    return this.attachments;
  }

  public KJSearchTuple setAttachments(List<String> attachments) {
    this.attachments = attachments;
    return this;
  }

  public void unsetAttachments() {
    this.attachments = null;
  }

  /** Returns true if field attachments is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachments() {
    return this.attachments != null;
  }

  public void setAttachmentsIsSet(boolean value) {
    if (!value) {
      this.attachments = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, so a value of the
   * wrong class throws ClassCastException, and for lists only the List type is checked, not the
   * element type. Example: setFieldValue(2, 7) stores 7 and sets the bit; setFieldValue(2, null)
   * then clears the bit but leaves 7 in place. An id outside 1 to 9 throws
   * IllegalArgumentException.
   */
  public void setFieldValue(int fieldID, Object value) {
    switch (fieldID) {
    case RESULTS:
      if (value == null) {
        unsetResults();
      } else {
        setResults((List<KJMessage>)value);
      }
      break;

    case TOTALRESULTS:
      if (value == null) {
        unsetTotalResults();
      } else {
        // The Integer is unboxed and routed through setTotalResults so the set bit is updated too.
        setTotalResults((Integer)value);
      }
      break;

    case PATHFACETS:
      if (value == null) {
        unsetPathFacets();
      } else {
        setPathFacets((List<KJFacet>)value);
      }
      break;

    case ANSWEREDFACET:
      if (value == null) {
        unsetAnsweredFacet();
      } else {
        setAnsweredFacet((KJFacet)value);
      }
      break;

    case FLAGGEDFACET:
      if (value == null) {
        unsetFlaggedFacet();
      } else {
        setFlaggedFacet((KJFacet)value);
      }
      break;

    case FORWARDEDFACET:
      if (value == null) {
        unsetForwardedFacet();
      } else {
        setForwardedFacet((KJFacet)value);
      }
      break;

    case ACCOUNTFACETS:
      if (value == null) {
        unsetAccountFacets();
      } else {
        setAccountFacets((List<KJFacet>)value);
      }
      break;

    case ATTACHMENTFACET:
      if (value == null) {
        unsetAttachmentFacet();
      } else {
        setAttachmentFacet((KJFacet)value);
      }
      break;

    case ATTACHMENTS:
      if (value == null) {
        unsetAttachments();
      } else {
        setAttachments((List<String>)value);
      }
      break;

    default:
      throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
    }
  }

  /**
   * Returns the stored object for each id; for totalResults a boxed copy is returned whether or
   * not it is set, so a fresh instance yields 0 and isSet is needed to tell unset from zero.
   */
  public Object getFieldValue(int fieldID) {
    switch (fieldID) {
    case RESULTS:
      return getResults();

    case TOTALRESULTS:
      return new Integer(getTotalResults());

    case PATHFACETS:
      return getPathFacets();

    case ANSWEREDFACET:
      return getAnsweredFacet();

    case FLAGGEDFACET:
      return getFlaggedFacet();

    case FORWARDEDFACET:
      return getForwardedFacet();

    case ACCOUNTFACETS:
      return getAccountFacets();

    case ATTACHMENTFACET:
      return getAttachmentFacet();

    case ATTACHMENTS:
      return getAttachments();

    default:
      throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
    }
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(int fieldID) {
    // Routes each id to the matching isSet method, so object fields report non-null and
    // totalResults reports its bit.
    switch (fieldID) {
    case RESULTS:
      return isSetResults();
    case TOTALRESULTS:
      return isSetTotalResults();
    case PATHFACETS:
      return isSetPathFacets();
    case ANSWEREDFACET:
      return isSetAnsweredFacet();
    case FLAGGEDFACET:
      return isSetFlaggedFacet();
    case FORWARDEDFACET:
      return isSetForwardedFacet();
    case ACCOUNTFACETS:
      return isSetAccountFacets();
    case ATTACHMENTFACET:
      return isSetAttachmentFacet();
    case ATTACHMENTS:
      return isSetAttachments();
    default:
      throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
    }
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any Object so collections can use it; anything other than a KJSearchTuple is
    // unequal.
    if (that == null)
      return false;
    if (that instanceof KJSearchTuple)
      return this.equals((KJSearchTuple)that);
    return false;
  }

  /**
   * For each object field, both absent counts as equal, exactly one present makes the objects
   * unequal, and both present are compared with the field's own equals; lists therefore compare
   * element by element in order.
   */
  public boolean equals(KJSearchTuple that) {
    if (that == null)
      return false;

    boolean this_present_results = true && this.isSetResults();
    boolean that_present_results = true && that.isSetResults();
    if (this_present_results || that_present_results) {
      if (!(this_present_results && that_present_results))
        return false;
      if (!this.results.equals(that.results))
        return false;
    }

    // totalResults is treated as always present, so equals compares only the int values and
    // ignores the set bit; compareTo, by contrast, looks at the bit first.
    boolean this_present_totalResults = true;
    boolean that_present_totalResults = true;
    if (this_present_totalResults || that_present_totalResults) {
      if (!(this_present_totalResults && that_present_totalResults))
        return false;
      if (this.totalResults != that.totalResults)
        return false;
    }

    boolean this_present_pathFacets = true && this.isSetPathFacets();
    boolean that_present_pathFacets = true && that.isSetPathFacets();
    if (this_present_pathFacets || that_present_pathFacets) {
      if (!(this_present_pathFacets && that_present_pathFacets))
        return false;
      if (!this.pathFacets.equals(that.pathFacets))
        return false;
    }

    boolean this_present_answeredFacet = true && this.isSetAnsweredFacet();
    boolean that_present_answeredFacet = true && that.isSetAnsweredFacet();
    if (this_present_answeredFacet || that_present_answeredFacet) {
      if (!(this_present_answeredFacet && that_present_answeredFacet))
        return false;
      if (!this.answeredFacet.equals(that.answeredFacet))
        return false;
    }

    boolean this_present_flaggedFacet = true && this.isSetFlaggedFacet();
    boolean that_present_flaggedFacet = true && that.isSetFlaggedFacet();
    if (this_present_flaggedFacet || that_present_flaggedFacet) {
      if (!(this_present_flaggedFacet && that_present_flaggedFacet))
        return false;
      if (!this.flaggedFacet.equals(that.flaggedFacet))
        return false;
    }

    boolean this_present_forwardedFacet = true && this.isSetForwardedFacet();
    boolean that_present_forwardedFacet = true && that.isSetForwardedFacet();
    if (this_present_forwardedFacet || that_present_forwardedFacet) {
      if (!(this_present_forwardedFacet && that_present_forwardedFacet))
        return false;
      if (!this.forwardedFacet.equals(that.forwardedFacet))
        return false;
    }

    boolean this_present_accountFacets = true && this.isSetAccountFacets();
    boolean that_present_accountFacets = true && that.isSetAccountFacets();
    if (this_present_accountFacets || that_present_accountFacets) {
      if (!(this_present_accountFacets && that_present_accountFacets))
        return false;
      if (!this.accountFacets.equals(that.accountFacets))
        return false;
    }

    boolean this_present_attachmentFacet = true && this.isSetAttachmentFacet();
    boolean that_present_attachmentFacet = true && that.isSetAttachmentFacet();
    if (this_present_attachmentFacet || that_present_attachmentFacet) {
      if (!(this_present_attachmentFacet && that_present_attachmentFacet))
        return false;
      if (!this.attachmentFacet.equals(that.attachmentFacet))
        return false;
    }

    boolean this_present_attachments = true && this.isSetAttachments();
    boolean that_present_attachments = true && that.isSetAttachments();
    if (this_present_attachments || that_present_attachments) {
      if (!(this_present_attachments && that_present_attachments))
        return false;
      if (!this.attachments.equals(that.attachments))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals because equal objects always
    // share that value.
    return 0;
  }

  public int compareTo(KJSearchTuple other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    KJSearchTuple typedOther = (KJSearchTuple)other;

    // Boolean ordering puts false before true, so an object with a field unset sorts before one
    // with it set. Example: if this has results null and other has a list, the result is negative
    // at once and later fields are never checked.
    lastComparison = Boolean.valueOf(isSetResults()).compareTo(typedOther.isSetResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only when both sides agree on presence; TBaseHelper then compares the values
    // themselves, and the first nonzero result decides the order.
    lastComparison = TBaseHelper.compareTo(this.results, typedOther.results);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The bit, not the int value, decides presence here, so two objects holding 0 differ when only
    // one has the bit set.
    lastComparison = Boolean.valueOf(isSetTotalResults()).compareTo(typedOther.isSetTotalResults());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.totalResults, typedOther.totalResults);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetPathFacets()).compareTo(typedOther.isSetPathFacets());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.pathFacets, typedOther.pathFacets);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAnsweredFacet()).compareTo(typedOther.isSetAnsweredFacet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.answeredFacet, typedOther.answeredFacet);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetFlaggedFacet()).compareTo(typedOther.isSetFlaggedFacet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.flaggedFacet, typedOther.flaggedFacet);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetForwardedFacet()).compareTo(typedOther.isSetForwardedFacet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.forwardedFacet, typedOther.forwardedFacet);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAccountFacets()).compareTo(typedOther.isSetAccountFacets());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.accountFacets, typedOther.accountFacets);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAttachmentFacet()).compareTo(typedOther.isSetAttachmentFacet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.attachmentFacet, typedOther.attachmentFacet);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetAttachments()).compareTo(typedOther.isSetAttachments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.attachments, typedOther.attachments);
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Zero only when every field matched in both presence and value.
    return 0;
  }

  /**
   * Reads field headers until a STOP marker; ids not listed here, and known ids arriving with an
   * unexpected wire type, are skipped with TProtocolUtil.skip so the stream stays aligned. Fields
   * are never reset first, so any field absent from the input keeps the value it had before the
   * call.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id) {
        case RESULTS:
          if (field.type == TType.LIST) {
            {
              // The list header's size presizes the ArrayList and bounds the loop; each element is
              // a new KJMessage filled by its own read, and the old list is replaced, not appended
              // to.
              TList _list20 = iprot.readListBegin();
              this.results = new ArrayList<KJMessage>(_list20.size);
              for (int _i21 = 0; _i21 < _list20.size; ++_i21)
              {
                KJMessage _elem22 = new KJMessage();
                _elem22.read(iprot);
                this.results.add(_elem22);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case TOTALRESULTS:
          if (field.type == TType.I32) {
            // The bit is set only when an I32 value is actually read, so input lacking field 2
            // leaves totalResults unset.
            this.totalResults = iprot.readI32();
            setTotalResultsIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case PATHFACETS:
          if (field.type == TType.LIST) {
            {
              TList _list23 = iprot.readListBegin();
              this.pathFacets = new ArrayList<KJFacet>(_list23.size);
              for (int _i24 = 0; _i24 < _list23.size; ++_i24)
              {
                KJFacet _elem25 = new KJFacet();
                _elem25.read(iprot);
                this.pathFacets.add(_elem25);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case ANSWEREDFACET:
          if (field.type == TType.STRUCT) {
            // A fresh KJFacet is created before reading so no state from a previous facet carries
            // over.
            this.answeredFacet = new KJFacet();
            this.answeredFacet.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case FLAGGEDFACET:
          if (field.type == TType.STRUCT) {
            this.flaggedFacet = new KJFacet();
            this.flaggedFacet.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case FORWARDEDFACET:
          if (field.type == TType.STRUCT) {
            this.forwardedFacet = new KJFacet();
            this.forwardedFacet.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case ACCOUNTFACETS:
          if (field.type == TType.LIST) {
            {
              TList _list26 = iprot.readListBegin();
              this.accountFacets = new ArrayList<KJFacet>(_list26.size);
              for (int _i27 = 0; _i27 < _list26.size; ++_i27)
              {
                KJFacet _elem28 = new KJFacet();
                _elem28.read(iprot);
                this.accountFacets.add(_elem28);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case ATTACHMENTFACET:
          if (field.type == TType.STRUCT) {
            this.attachmentFacet = new KJFacet();
            this.attachmentFacet.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case ATTACHMENTS:
          if (field.type == TType.LIST) {
            {
              TList _list29 = iprot.readListBegin();
              this.attachments = new ArrayList<String>(_list29.size);
              for (int _i30 = 0; _i30 < _list29.size; ++_i30)
              {
                String _elem31;
                // String elements are read directly, with no nested struct.
                _elem31 = iprot.readString();
                this.attachments.add(_elem31);
              }
              iprot.readListEnd();
            }
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // readFieldEnd runs after every field, skipped ones included, keeping the protocol's field
      // framing balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs after the whole struct has been consumed, so it sees the final state of every field.
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    // Runs before any bytes are emitted, so any failure it raises leaves the output untouched.
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Null object fields are left out of the output entirely, so a reader sees them as unset.
    if (this.results != null) {
      oprot.writeFieldBegin(RESULTS_FIELD_DESC);
      {
        // The list header records the STRUCT element type and the element count, which read uses
        // to size its loop; each element then writes itself.
        oprot.writeListBegin(new TList(TType.STRUCT, this.results.size()));
        for (KJMessage _iter32 : this.results)
        {
          _iter32.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    // totalResults is written even when its bit is clear, so after a round trip the reader always
    // sees it as set; an unset 0 arrives as a set 0.
    oprot.writeFieldBegin(TOTAL_RESULTS_FIELD_DESC);
    oprot.writeI32(this.totalResults);
    oprot.writeFieldEnd();
    if (this.pathFacets != null) {
      oprot.writeFieldBegin(PATH_FACETS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.pathFacets.size()));
        for (KJFacet _iter33 : this.pathFacets)
        {
          _iter33.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.answeredFacet != null) {
      oprot.writeFieldBegin(ANSWERED_FACET_FIELD_DESC);
      this.answeredFacet.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.flaggedFacet != null) {
      oprot.writeFieldBegin(FLAGGED_FACET_FIELD_DESC);
      this.flaggedFacet.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.forwardedFacet != null) {
      oprot.writeFieldBegin(FORWARDED_FACET_FIELD_DESC);
      this.forwardedFacet.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.accountFacets != null) {
      oprot.writeFieldBegin(ACCOUNT_FACETS_FIELD_DESC);
      {
        oprot.writeListBegin(new TList(TType.STRUCT, this.accountFacets.size()));
        for (KJFacet _iter34 : this.accountFacets)
        {
          _iter34.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.attachmentFacet != null) {
      oprot.writeFieldBegin(ATTACHMENT_FACET_FIELD_DESC);
      this.attachmentFacet.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.attachments != null) {
      oprot.writeFieldBegin(ATTACHMENTS_FIELD_DESC);
      {
        // Attachments use STRING as the element type, matching the STRING value type in
        // metaDataMap and the readString calls in read.
        oprot.writeListBegin(new TList(TType.STRING, this.attachments.size()));
        for (String _iter35 : this.attachments)
        {
          oprot.writeString(_iter35);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    // The stop marker ends the field sequence; read's loop only exits when it meets this STOP.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Writes every field as name:value in id order, with null shown as null and lists shown
    // through their own toString. Example for a fresh instance: KJSearchTuple(results:null,
    // totalResults:0, pathFacets:null, answeredFacet:null, and so on up to attachments:null).
    StringBuilder sb = new StringBuilder("KJSearchTuple(");
    boolean first = true;

    sb.append("results:");
    if (this.results == null) {
      sb.append("null");
    } else {
      sb.append(this.results);
    }
    // first becomes false after the opening field, so every later field gets a ", " separator in
    // front.
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalResults:");
    // Printed whether or not the bit is set, so an unset total shows as 0.
    sb.append(this.totalResults);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pathFacets:");
    if (this.pathFacets == null) {
      sb.append("null");
    } else {
      sb.append(this.pathFacets);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("answeredFacet:");
    if (this.answeredFacet == null) {
      sb.append("null");
    } else {
      sb.append(this.answeredFacet);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("flaggedFacet:");
    if (this.flaggedFacet == null) {
      sb.append("null");
    } else {
      sb.append(this.flaggedFacet);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("forwardedFacet:");
    if (this.forwardedFacet == null) {
      sb.append("null");
    } else {
      sb.append(this.forwardedFacet);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("accountFacets:");
    if (this.accountFacets == null) {
      sb.append("null");
    } else {
      sb.append(this.accountFacets);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("attachmentFacet:");
    if (this.attachmentFacet == null) {
      sb.append("null");
    } else {
      sb.append(this.attachmentFacet);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("attachments:");
    if (this.attachments == null) {
      sb.append("null");
    } else {
      sb.append(this.attachments);
    }
    first = false;
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field uses the DEFAULT requirement and the body adds no checks, so any mix of set and
   * unset fields passes both in read and write.
   */
  public void validate() throws TException {
  }

}
