/*
 * Lists the property value kinds for graph properties. Each constant carries a type string
 * identical to its own name, which getType returns.
 */
package com.solnofen.data.essential.enums.graph;

/**
 * component.graph 支持的属性值类型
 *
 */
public enum ValueType {


    Invalid("Invalid"),
    Long("Long"),
    Integer("Integer"),
    Double("Double"),
    Float("Float"),
    String("String"),
    Boolean("Boolean"),
    Date("Date"),
    List("List"),
    Null("Null"),
    ;

    private final String type;

    ValueType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
