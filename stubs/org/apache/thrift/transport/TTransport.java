/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.transport;

public abstract class TTransport {
  /**
   * Fills buf[off, off+len) or throws; the end of the stream throws TTransportException.
   */
  public abstract void readAll(byte[] buf, int off, int len) throws TTransportException;

  public abstract void write(byte[] buf, int off, int len) throws TTransportException;

  public abstract void flush() throws TTransportException;

  public abstract void close();
}
