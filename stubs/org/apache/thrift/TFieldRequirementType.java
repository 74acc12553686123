/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift;

public final class TFieldRequirementType {
  public static final byte DEFAULT = 3;
}
