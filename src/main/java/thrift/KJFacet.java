/*
 * Holds a facet name and a primitive count and carries them over a Thrift protocol. An int cannot
 * be null, so whether count was assigned lives in a one-bit BitSet. The full constructor,
 * setCountIsSet and read set that bit, and the copy constructor copies it; name uses null as
 * unset. write always sends count, so a reader marks it set even when the writer never assigned
 * it.
 */
package thrift;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct for one facet value and how many hits have it, on wire ids 1 and 2.
 */
public class KJFacet implements TBase, Serializable, Cloneable, Comparable<KJFacet> {
  private static final TStruct STRUCT_DESC = new TStruct("KJFacet");

  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);
  private static final TField COUNT_FIELD_DESC = new TField("count", TType.I32, (short)2);

  public String name;
  /**
   * Starts at 0, and 0 alone cannot tell an assigned zero from no value; the bit below records
   * which it is.
   */
  public int count;

  // field ids
  public static final int NAME = 1;
  public static final int COUNT = 2;

  // isset id assignments
  private static final int __COUNT_ISSET_ID = 0;
  /**
   * Sized for the single count flag; name needs no bit because null already marks it unset.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<Integer, FieldMetaData> metaDataMap;
  static {
    Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
    tmpMap.put(NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    // Must follow the block above, which static order guarantees, or a null map would be
    // registered.
    FieldMetaData.addStructMetaDataMap(KJFacet.class, metaDataMap);
  }

  public KJFacet() {
  }

  public KJFacet(
    String name,
    int count)
  {
    this();
    this.name = name;
    this.count = count;
    // Marks count as assigned even when the value passed is 0.
    setCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KJFacet(KJFacet other) {
    // Clearing before or makes this vector an exact copy of other's, rather than a union with any
    // bits already set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetName()) {
      this.name = other.name;
    }
    // Copied whatever its flag says; the vector copied above records whether it was set.
    this.count = other.count;
  }

  public KJFacet deepCopy() {
    return new KJFacet(this);
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public int getCount() {
    return this.count;
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  /**
   * Assigning the public count field directly leaves the flag alone, so follow such a write with
   * setCountIsSet(true).
   */
  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KJFacet)
      return this.equals((KJFacet)that);
    return false;
  }

  public boolean equals(KJFacet that) {
    if (that == null)
      return false;

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    // Counts compare by value only; their set flags play no part in equality.
    if (this.count != that.count)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(KJFacet other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    KJFacet typedOther = (KJFacet)other;

    // Each field compares set-ness first, false before true, then value. Counts compare
    // numerically, so 3 sorts before 10, and name decides before count.
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.count, typedOther.count);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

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
        case NAME:
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case COUNT:
          // A count of the wrong type is skipped, which leaves both the value and its flag as they
          // were.
          if (field.type == TType.I32) {
            this.count = iprot.readI32();
            // Marks count set, so isSetCount and compareTo see that it came from the wire.
            setCountIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD_DESC);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    // Written without a set check, so an unassigned count reaches the peer as 0.
    oprot.writeFieldBegin(COUNT_FIELD_DESC);
    oprot.writeI32(this.count);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "KJFacet(name:" + this.name + ", count:" + this.count + ")";
  }

}
