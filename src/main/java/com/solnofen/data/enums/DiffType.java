/*
 * Names the three kinds of difference; toString yields the lowercase word, such as "change" for
 * CHANGE.
 */
package com.solnofen.data.enums;

/**
 * diff type
 *
 */
public enum DiffType {

    /**
    * NEW
    */
    NEW("new"),

    /**
    * DELETE
    */
    DELETE("delete"),

    CHANGE("change");

    private String desc;

    @Override
    public String toString() { return desc; }

    DiffType(String desc) {
        this.desc = desc;
    }
}
