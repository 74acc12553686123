/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.transport;

import org.apache.thrift.TException;

public class TTransportException extends TException {
  public TTransportException(String message) {
    super(message);
  }

  public TTransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
