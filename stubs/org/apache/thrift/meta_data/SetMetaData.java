/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.meta_data;

public class SetMetaData extends FieldValueMetaData {
  public final FieldValueMetaData elemMetaData;

  public SetMetaData(byte type, FieldValueMetaData elemMetaData) {
    super(type);
    this.elemMetaData = elemMetaData;
  }
}
