/*
 * Maps each way of comparing a property condition to the Cypher operator text that its constructor
 * stores and getOperator returns.
 */
package com.solnofen.data.essential.enums.graph;

/**
 * 属性条件的比较方式
 */
public enum ValueFilter {

    EQ("="),
    /**
     * Cypher writes not-equal as <>, not !=.
     */
    NE("<>"),
    GT(">"),
    GTE(">="),
    LT("<"),
    LTE("<="),
    IN("IN"),
    CONTAINS("CONTAINS"),
    STARTS_WITH("STARTS WITH"),
    ENDS_WITH("ENDS WITH"),
    ;

    /**
     * Cypher 比较运算符
     */
    private final String operator;

    ValueFilter(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }

}
