/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public final class TMessage {
  public final String name;
  public final byte type;
  public final int seqid;

  public TMessage(String n, byte t, int s) {
    name = n;
    type = t;
    seqid = s;
  }
}
