/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.meta_data;

/**
 * The wire type of a field's value.
 */
public class FieldValueMetaData {
  public final byte type;

  public FieldValueMetaData(byte type) {
    this.type = type;
  }
}
