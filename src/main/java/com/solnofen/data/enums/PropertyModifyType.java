/*
 * Kinds of property edit; toString returns the lowercase word, such as "update", not the name.
 */
package com.solnofen.data.enums;

public enum PropertyModifyType {
    ADD("add"), DELETE("delete"), UPDATE("update");

    private String desc;

    @Override
    public String toString() { return desc; }

    PropertyModifyType(String desc) {
        this.desc = desc;
    }
}
