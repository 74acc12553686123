/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public final class TMap {
  public final byte keyType;
  public final byte valueType;
  public final int size;

  public TMap(byte k, byte v, int s) {
    keyType = k;
    valueType = v;
    size = s;
  }
}
