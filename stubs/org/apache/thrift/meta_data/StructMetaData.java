/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.meta_data;

public class StructMetaData extends FieldValueMetaData {
  public final Class structClass;

  public StructMetaData(byte type, Class structClass) {
    super(type);
    this.structClass = structClass;
  }
}
