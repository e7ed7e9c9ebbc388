/*
 * One hop of a Path: a start node, an end node and the relationship linking them. The fields are
 * public as well as exposed by getters, and there are no setters.
 */
package com.solnofen.data.essential.bean.graph;

public class Segment {

    public Segment(Node start, Node end, Relationship relationship) {
        this.start = start;
        this.end = end;
        this.relationship = relationship;
    }

    /**
     * 起始节点
     */
    public Node start;

    /**
     * 终止节点
     */
    public Node end;

    /**
     * 起始节点到终止节点的关系
     */
    public Relationship relationship;

    public Node getStart() {
        return start;
    }

    public Node getEnd() {
        return end;
    }

    public Relationship getRelationship() {
        return relationship;
    }
}
