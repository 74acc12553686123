/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.meta_data;

import java.util.HashMap;
import java.util.Map;

/**
 * A field's name, requirement and value type. Each struct registers its map of these by class.
 */
public class FieldMetaData {
  private static final Map<Class, Map<Integer, FieldMetaData>> structMap = new HashMap<Class, Map<Integer, FieldMetaData>>();

  public final String fieldName;
  public final byte requirementType;
  public final FieldValueMetaData valueMetaData;

  public FieldMetaData(String name, byte req, FieldValueMetaData vMetaData) {
    this.fieldName = name;
    this.requirementType = req;
    this.valueMetaData = vMetaData;
  }

  public static synchronized void addStructMetaDataMap(Class sClass, Map<Integer, FieldMetaData> map) {
    structMap.put(sClass, map);
  }
}
