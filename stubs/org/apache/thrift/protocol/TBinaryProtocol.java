/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

/**
 * Thrift's binary protocol: big-endian numbers, a string as its i32 byte length and UTF-8 bytes, a
 * field as its type byte and i16 id, and a STOP byte at the end of a struct. Messages are written
 * in the strict form; both the strict and the old form are read.
 */
public class TBinaryProtocol extends TProtocol {
  protected static final int VERSION_MASK = 0xffff0000;
  protected static final int VERSION_1 = 0x80010000;

  private final byte[] buf = new byte[8];

  public TBinaryProtocol(TTransport trans) {
    super(trans);
  }

  public void writeMessageBegin(TMessage message) throws TException {
    writeI32(VERSION_1 | message.type);
    writeString(message.name);
    writeI32(message.seqid);
  }

  public void writeStructBegin(TStruct struct) {
  }

  public void writeFieldBegin(TField field) throws TException {
    writeByte(field.type);
    writeI16(field.id);
  }

  public void writeFieldStop() throws TException {
    writeByte(TType.STOP);
  }

  public void writeListBegin(TList list) throws TException {
    writeByte(list.elemType);
    writeI32(list.size);
  }

  public void writeSetBegin(TSet set) throws TException {
    writeByte(set.elemType);
    writeI32(set.size);
  }

  public void writeBool(boolean b) throws TException {
    writeByte(b ? (byte)1 : (byte)0);
  }

  private void writeByte(byte b) throws TException {
    buf[0] = b;
    trans_.write(buf, 0, 1);
  }

  private void writeI16(short i16) throws TException {
    writeBigEndian(i16, 2);
  }

  public void writeI32(int i32) throws TException {
    writeBigEndian(i32, 4);
  }

  private void writeI64(long i64) throws TException {
    writeBigEndian(i64, 8);
  }

  private void writeBigEndian(long value, int size) throws TException {
    for (int i = 0; i < size; i++) {
      buf[i] = (byte)(value >> (8 * (size - 1 - i)));
    }
    trans_.write(buf, 0, size);
  }

  public void writeDouble(double dub) throws TException {
    writeI64(Double.doubleToLongBits(dub));
  }

  public void writeString(String str) throws TException {
    byte[] dat = str.getBytes(StandardCharsets.UTF_8);
    writeI32(dat.length);
    trans_.write(dat, 0, dat.length);
  }

  /**
   * A negative first i32 is the strict form: version and type, then name and seqid. Otherwise it
   * is the length of the name, which the type byte and seqid follow.
   */
  public TMessage readMessageBegin() throws TException {
    int size = readI32();
    if (size < 0) {
      if ((size & VERSION_MASK) != VERSION_1) {
        throw new TException("Bad version in readMessageBegin");
      }
      String name = readString();
      return new TMessage(name, (byte)(size & 0x000000ff), readI32());
    }
    String name = readStringBody(size);
    byte type = readByte();
    return new TMessage(name, type, readI32());
  }

  public TStruct readStructBegin() {
    return new TStruct();
  }

  public TField readFieldBegin() throws TException {
    byte type = readByte();
    short id = type == TType.STOP ? 0 : readI16();
    return new TField("", type, id);
  }

  public TMap readMapBegin() throws TException {
    byte keyType = readByte();
    byte valueType = readByte();
    return new TMap(keyType, valueType, readI32());
  }

  public TList readListBegin() throws TException {
    byte elemType = readByte();
    return new TList(elemType, readI32());
  }

  public TSet readSetBegin() throws TException {
    byte elemType = readByte();
    return new TSet(elemType, readI32());
  }

  public boolean readBool() throws TException {
    return readByte() == 1;
  }

  public byte readByte() throws TException {
    trans_.readAll(buf, 0, 1);
    return buf[0];
  }

  public short readI16() throws TException {
    return (short)readBigEndian(2);
  }

  public int readI32() throws TException {
    return (int)readBigEndian(4);
  }

  public long readI64() throws TException {
    return readBigEndian(8);
  }

  private long readBigEndian(int size) throws TException {
    trans_.readAll(buf, 0, size);
    long value = 0;
    for (int i = 0; i < size; i++) {
      value = (value << 8) | (buf[i] & 0xff);
    }
    // Sign-extends from the top bit of the value read.
    int shift = 64 - 8 * size;
    return (value << shift) >> shift;
  }

  public double readDouble() throws TException {
    return Double.longBitsToDouble(readI64());
  }

  public String readString() throws TException {
    return readStringBody(readI32());
  }

  private String readStringBody(int size) throws TException {
    byte[] dat = new byte[size];
    trans_.readAll(dat, 0, size);
    return new String(dat, StandardCharsets.UTF_8);
  }
}
