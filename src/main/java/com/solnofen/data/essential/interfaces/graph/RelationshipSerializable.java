package com.solnofen.data.essential.interfaces.graph;

import com.solnofen.data.essential.bean.graph.Relationship;

/**
 * 定义对象序列化到 Neo4j Relationship (包含关系 label 定义, 主键定义, 属性定义等) 的约定
 */
public interface RelationshipSerializable<R extends RelationshipSerializable<R>> extends GraphObjectSerializable {

    /**
     * 序列化当前对象
     */
    Relationship serialize();

    /**
     * 反序列化当前对象, 生成对应的新实例
     */
    R deserialize(Relationship relationship);

}
