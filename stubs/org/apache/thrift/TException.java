/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift;

public class TException extends Exception {
  public TException() {
  }

  public TException(String message) {
    super(message);
  }

  public TException(String message, Throwable cause) {
    super(message, cause);
  }
}
