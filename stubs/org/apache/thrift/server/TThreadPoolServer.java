/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.server;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TServerTransport;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Serves each connection on a pool thread with the binary protocol, one call after another until
 * the client closes. A failed connection is closed and the others go on.
 */
public class TThreadPoolServer extends TServer {
  private static final Logger LOGGER = Logger.getLogger(TThreadPoolServer.class.getName());

  private final ExecutorService pool = Executors.newCachedThreadPool();

  public TThreadPoolServer(TProcessor processor, TServerTransport serverTransport) {
    super(processor, serverTransport);
  }

  public void serve() {
    while (true) {
      try {
        final TTransport client = serverTransport.accept();
        pool.execute(new Runnable() {
          public void run() {
            serveClient(client);
          }
        });
      } catch (TTransportException e) {
        LOGGER.log(Level.WARNING, "Accept failed", e);
      }
    }
  }

  private void serveClient(TTransport client) {
    TProtocol prot = new TBinaryProtocol(client);
    try {
      while (processor.process(prot, prot)) {
      }
    } catch (TTransportException e) {
      // The client closed the connection.
    } catch (TException e) {
      LOGGER.log(Level.WARNING, "Connection failed", e);
    } catch (RuntimeException e) {
      LOGGER.log(Level.WARNING, "Connection failed", e);
    }
    client.close();
  }
}
