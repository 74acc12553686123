/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public final class TList {
  public final byte elemType;
  public final int size;

  public TList(byte t, int s) {
    elemType = t;
    size = s;
  }
}
