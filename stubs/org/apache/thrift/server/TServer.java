/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.server;

import org.apache.thrift.TProcessor;
import org.apache.thrift.transport.TServerTransport;

public abstract class TServer {
  protected final TProcessor processor;
  protected final TServerTransport serverTransport;

  protected TServer(TProcessor processor, TServerTransport serverTransport) {
    this.processor = processor;
    this.serverTransport = serverTransport;
  }

  /**
   * Serves clients until the process ends.
   */
  public abstract void serve();
}
