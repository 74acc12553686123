/*
 * Holds a span given by two doubles, from and to, as a Thrift struct that reads and writes itself
 * over any TProtocol. A BitSet keeps one bit per field to record whether that field was set. The
 * two-argument constructor and read set these bits, but write always sends both fields whatever
 * the bits say. Field metadata is built once in a static block and registered with FieldMetaData
 * for this class. The copy constructor duplicates both values and the set bits.
 */
package thrift;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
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
 * Thrift struct for a span of send dates, in seconds, on wire ids 1 and 2.
 */
public class KJTimeRange implements TBase, Serializable, Cloneable {
  private static final TStruct STRUCT_DESC = new TStruct("KJTimeRange");

  private static final TField FROM_FIELD_DESC = new TField("from", TType.DOUBLE, (short)1);
  private static final TField TO_FIELD_DESC = new TField("to", TType.DOUBLE, (short)2);

  public double from;
  public double to;

  // field ids
  public static final int FROM = 1;
  public static final int TO = 2;

  // isset id assignments
  private static final int __FROM_ISSET_ID = 0;
  private static final int __TO_ISSET_ID = 1;
  /**
   * Bit 0 tracks from and bit 1 tracks to; only the setters, the two-argument constructor and read
   * change them, and write never looks at them.
   */
  private BitSet __isset_bit_vector = new BitSet(2);

  public static final Map<Integer, FieldMetaData> metaDataMap;
  static {
    Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
    // Both fields use DEFAULT requirement, so neither is marked required or optional in the
    // metadata.
    tmpMap.put(FROM, new FieldMetaData("from", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(TO, new FieldMetaData("to", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    FieldMetaData.addStructMetaDataMap(KJTimeRange.class, metaDataMap);
  }

  public KJTimeRange() {
  }

  public KJTimeRange(
    double from,
    double to)
  {
    this();
    this.from = from;
    setFromIsSet(true);
    this.to = to;
    setToIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KJTimeRange(KJTimeRange other) {
    // Clearing first and then or-ing in other's bits leaves this object's set state exactly equal
    // to other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.from = other.from;
    this.to = other.to;
  }

  public KJTimeRange deepCopy() {
    return new KJTimeRange(this);
  }

  public double getFrom() {
    return this.from;
  }

  public void setFromIsSet(boolean value) {
    __isset_bit_vector.set(__FROM_ISSET_ID, value);
  }

  public double getTo() {
    return this.to;
  }

  public void setToIsSet(boolean value) {
    __isset_bit_vector.set(__TO_ISSET_ID, value);
  }

  /**
   * Loops over fields until the STOP marker. A known id with a type other than double, or an
   * unknown id, is skipped, so that field keeps its previous value and its set bit is left alone.
   * A field that never arrives stays at 0.0 and unset.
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
        case FROM:
          if (field.type == TType.DOUBLE) {
            this.from = iprot.readDouble();
            setFromIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case TO:
          if (field.type == TType.DOUBLE) {
            this.to = iprot.readDouble();
            setToIsSet(true);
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

  /**
   * Writes both fields in id order and then the stop marker. A default-constructed range is
   * therefore sent as 0.0 and 0.0, which is what ANY_TIME in the tests relies on.
   */
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(STRUCT_DESC);
    oprot.writeFieldBegin(FROM_FIELD_DESC);
    oprot.writeDouble(this.from);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(TO_FIELD_DESC);
    oprot.writeDouble(this.to);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
