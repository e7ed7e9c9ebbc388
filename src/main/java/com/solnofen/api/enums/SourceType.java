/*
 * File and databag source kinds with a case-insensitive lookup through lowercased map keys.
 */
package com.solnofen.api.enums;

import java.util.HashMap;

public enum SourceType {

    FILE("file"),
    DATABAG("databag");

    private final String type;

    SourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private static HashMap<String, SourceType> map = new HashMap<>();

    static {
        for (SourceType value : SourceType.values()) {
            map.put(value.getType().toLowerCase(), value);
        }
    }

    /**
     * type must be non-null because it is lowercased before the lookup; "DataBag" gives DATABAG.
     */
    public static SourceType parse(String type) {
        return map.get(type.toLowerCase());
    }

}
