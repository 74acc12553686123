/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

/**
 * A generated struct: it reads and writes itself with a protocol, and copies itself.
 */
public interface TBase {
  public void read(TProtocol iprot) throws TException;

  public void write(TProtocol oprot) throws TException;

  public TBase deepCopy();
}
