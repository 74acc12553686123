/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public final class TStruct {
  public final String name;

  public TStruct() {
    this("");
  }

  public TStruct(String n) {
    name = n;
  }
}
