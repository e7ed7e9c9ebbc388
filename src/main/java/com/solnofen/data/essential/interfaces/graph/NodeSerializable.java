package com.solnofen.data.essential.interfaces.graph;

import com.solnofen.data.essential.bean.graph.Node;

import java.util.List;

/**
 * 定义对象序列化到 Neo4j 图节点 (包含图节点 label 定义, 主键定义, 属性定义等) 的约定
 */
public interface NodeSerializable<R extends NodeSerializable<R>> extends GraphObjectSerializable {

    /**
     * 序列化当前对象
     */
    Node serialize();

    /**
     * 反序列化当前对象, 生成对应的新实例
     */
    R deserialize(Node node);

    /**
     * Field names that identify a node; implementations decide which properties count as its
     * identity.
     */
    List<String> primaryKeys();

}
