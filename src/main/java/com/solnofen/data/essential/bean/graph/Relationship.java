/*
 * A graph edge record holding Record's label and property map plus references to its from and to
 * nodes, with its type reported as "relationship".
 */
package com.solnofen.data.essential.bean.graph;

import lombok.experimental.Accessors;

/**
 * 关系实体
 */
@Accessors(chain = false)
public class Relationship extends Record {

    /**
     * 起始节点
     */
    private Node fromNode;

    /**
     * 终止节点
     */
    private Node toNode;

    public Relationship() {
        super();
    }

    public Relationship(String label, Node fromNode, Node toNode) {
        setLabel(label);
        this.fromNode = fromNode;
        this.toNode = toNode;
    }

    @Override
    public String type() {
        return "relationship";
    }

    /**
     * Covariant override so chained set calls keep the Relationship type.
     */
    @Override
    public Relationship set(String key, Value value) {
        return (Relationship) super.set(key, value);
    }

    @Override
    public void clear() {
        // Only the references are dropped; the Node objects they pointed to keep their own labels
        // and values.
        this.fromNode = null;
        this.toNode = null;
        super.clear();
    }

    public Node getFromNode() {
        return fromNode;
    }

    public Node getToNode() {
        return toNode;
    }

    public void setFromNode(Node fromNode) {
        this.fromNode = fromNode;
    }

    public void setToNode(Node toNode) {
        this.toNode = toNode;
    }
}
