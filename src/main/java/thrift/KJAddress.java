/*
 * Holds one address as two nullable strings and carries it over a Thrift protocol. write sends
 * only the non-null fields and then a stop marker. read walks the incoming fields until that
 * marker, fills the ids it knows and skips the rest. A null field counts as unset everywhere, so
 * equals, compareTo, the copy constructor and write all branch on null rather than on a separate
 * flag.
 */
package thrift;

import java.io.Serializable;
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
 * Thrift struct for one address: a display name and an email, on wire ids 1 and 2.
 */
public class KJAddress implements TBase, Serializable, Cloneable, Comparable<KJAddress> {
  private static final TStruct STRUCT_DESC = new TStruct("KJAddress");

  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)1);
  private static final TField EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short)2);

  /**
   * Public, so callers may assign it directly; null means unset and keeps the field off the wire.
   */
  public String name;
  public String email;

  // field ids
  public static final int NAME = 1;
  public static final int EMAIL = 2;

  /**
   * Field descriptions keyed by id, wrapped read-only so no caller can change them after class
   * setup.
   */
  public static final Map<Integer, FieldMetaData> metaDataMap;
  static {
    Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
    tmpMap.put(NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(EMAIL, new FieldMetaData("email", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    // This runs after the block above because static blocks execute in textual order; placed
    // first, it would register a map that is still null.
    FieldMetaData.addStructMetaDataMap(KJAddress.class, metaDataMap);
  }

  public KJAddress() {
  }

  /**
   * Either argument may be null, which leaves that field unset.
   */
  public KJAddress(
    String name,
    String email)
  {
    this();
    this.name = name;
    this.email = email;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KJAddress(KJAddress other) {
    // Strings are immutable, so sharing the reference copies the value fully.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetEmail()) {
      this.email = other.email;
    }
  }

  public String getName() {
    return this.name;
  }

  public KJAddress deepCopy() {
    return new KJAddress(this);
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public String getEmail() {
    return this.email;
  }

  /** Returns true if field email is set (has been assigned a value) and false otherwise */
  public boolean isSetEmail() {
    return this.email != null;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KJAddress)
      return this.equals((KJAddress)that);
    return false;
  }

  public boolean equals(KJAddress that) {
    if (that == null)
      return false;

    // Two fields match when both are unset, or when both are set with equal strings; exactly one
    // set is a mismatch.
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_email = true && this.isSetEmail();
    boolean that_present_email = true && that.isSetEmail();
    if (this_present_email || that_present_email) {
      if (!(this_present_email && that_present_email))
        return false;
      if (!this.email.equals(that.email))
        return false;
    }

    return true;
  }

  /**
   * Example: name "a" (hash 97) and email null give 31 * 97 + 0 = 3007. Equal objects always hash
   * the same, since unset fields contribute 0 on both sides.
   */
  @Override
  public int hashCode() {
    // Built from both fields, as equals compares both.
    return 31 * (name == null ? 0 : name.hashCode()) + (email == null ? 0 : email.hashCode());
  }

  public int compareTo(KJAddress other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name alone.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    KJAddress typedOther = (KJAddress)other;

    // Boolean order puts false before true, so an address without a name sorts ahead of one with a
    // name; name decides fully before email is looked at.
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetEmail()).compareTo(typedOther.isSetEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(this.email, typedOther.email);
    if (lastComparison != 0) {
      return lastComparison;
    }
    return 0;
  }

  /**
   * Fields may arrive in any order. A field absent from the wire keeps whatever value this object
   * already held, since nothing is reset first.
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
        case NAME:
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else { 
            // A known id with an unexpected type is skipped whole, which leaves name unchanged and
            // the stream aligned on the next field header.
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case EMAIL:
          if (field.type == TType.STRING) {
            this.email = iprot.readString();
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
    if (this.email != null) {
      oprot.writeFieldBegin(EMAIL_FIELD_DESC);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Unset fields print as null.
    return "KJAddress(name:" + this.name + ", email:" + this.email + ")";
  }

}
