package com.solnofen.data.essential.enums.graph;

/**
 * 关系节点的指向
 */
public enum RelationshipDirection {

    /**
     * 起始节点 指向 目的节点 (单向)
     */
    OUT("OUT"),

    /**
     * 目的节点 指向 起始节点 (单向)
     */
    IN("IN"),

    /**
     * 起始节点 与 目的节点 连接(双向)
     */
    BOTH("BOTH"),
    /**
     * The trailing semicolon lets new constants be added above without touching this line.
     */
    ;

    /**
     * Holds the same text as the constant name, so getDirection() and name() agree.
     */
    private final String direction;

    RelationshipDirection(String direction) {
        this.direction = direction;
    }

    public String getDirection() {
        return this.direction;
    }

}
