/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.transport;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Accepts clients on a server socket that the caller has already bound.
 */
public class TServerSocket extends TServerTransport {
  private final ServerSocket serverSocket;

  public TServerSocket(ServerSocket serverSocket) {
    this.serverSocket = serverSocket;
  }

  public TTransport accept() throws TTransportException {
    try {
      return new TSocket(serverSocket.accept());
    } catch (IOException e) {
      throw new TTransportException("Cannot accept a connection", e);
    }
  }
}
