/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;

/**
 * Reads and writes Thrift values over a transport. The End methods mark where a value closes; a
 * protocol with nothing to write there leaves them empty.
 */
public abstract class TProtocol {
  protected TTransport trans_;

  protected TProtocol(TTransport trans) {
    trans_ = trans;
  }

  public TTransport getTransport() {
    return trans_;
  }

  public abstract void writeMessageBegin(TMessage message) throws TException;
  /**
   * The End methods do nothing by default in this stub, unlike the Thrift runtime, where each one
   * is abstract and every protocol must supply it.
   */
  public void writeMessageEnd() throws TException {}
  public abstract void writeStructBegin(TStruct struct) throws TException;
  public void writeStructEnd() throws TException {}
  public abstract void writeFieldBegin(TField field) throws TException;
  public void writeFieldEnd() throws TException {}
  public abstract void writeFieldStop() throws TException;
  public abstract void writeListBegin(TList list) throws TException;
  public void writeListEnd() throws TException {}
  public abstract void writeSetBegin(TSet set) throws TException;
  public void writeSetEnd() throws TException {}
  /**
   * Unlike Thrift's TProtocol, this stub declares no writeByte, writeI16, writeI64, writeMapBegin
   * or writeBinary.
   */
  public abstract void writeBool(boolean b) throws TException;
  public abstract void writeI32(int i32) throws TException;
  public abstract void writeDouble(double dub) throws TException;
  public abstract void writeString(String str) throws TException;

  public abstract TMessage readMessageBegin() throws TException;
  public void readMessageEnd() throws TException {}
  public abstract TStruct readStructBegin() throws TException;
  public void readStructEnd() throws TException {}
  public abstract TField readFieldBegin() throws TException;
  public void readFieldEnd() throws TException {}
  public abstract TMap readMapBegin() throws TException;
  public void readMapEnd() throws TException {}
  public abstract TList readListBegin() throws TException;
  public void readListEnd() throws TException {}
  public abstract TSet readSetBegin() throws TException;
  public void readSetEnd() throws TException {}
  public abstract boolean readBool() throws TException;
  public abstract byte readByte() throws TException;
  public abstract short readI16() throws TException;
  public abstract int readI32() throws TException;
  public abstract long readI64() throws TException;
  public abstract double readDouble() throws TException;
  public abstract String readString() throws TException;
}
