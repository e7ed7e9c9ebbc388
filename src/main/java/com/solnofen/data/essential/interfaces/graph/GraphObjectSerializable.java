package com.solnofen.data.essential.interfaces.graph;

/**
 * 定义 NodeSerializable, RelationshipSerializable, PathSerializable 为同一盟友
 */
public interface GraphObjectSerializable {

}
