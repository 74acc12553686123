/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.protocol;

public final class TMessageType {
  public static final byte CALL = 1;
  public static final byte REPLY = 2;
  public static final byte EXCEPTION = 3;
}
