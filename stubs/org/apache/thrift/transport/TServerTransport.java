/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.transport;

public abstract class TServerTransport {
  /**
   * Waits for the next client and returns its connection.
   */
  public abstract TTransport accept() throws TTransportException;
}
