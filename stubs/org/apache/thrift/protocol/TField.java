/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public class TField {
  public final String name;
  public final byte type;
  public final short id;

  public TField(String n, byte t, short i) {
    name = n;
    type = t;
    id = i;
  }
}
