/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift;

import org.apache.thrift.protocol.TProtocol;

/**
 * Serves one call: reads it from in and writes the reply to out. Returns true while the connection
 * can take another call.
 */
public interface TProcessor {
  public boolean process(TProtocol in, TProtocol out) throws TException;
}
