/*
 * Names the two sources a compared model can come from, file or integration, and parses them
 * case-insensitively.
 */
package com.solnofen.api.enums;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 模型获取的类型，有文件和集成两种
 */
public enum CompareEntityType {

    FILE("file"),

    INTEGRATION("integration");

    private final String type;

    /**
     * Keys are stored lower-cased and parse lower-cases its input, so "FILE" and "File" both give
     * FILE; blank or unknown text gives null.
     */
    private static HashMap<String, CompareEntityType> map = new HashMap<>();

    static {
        for (CompareEntityType value : CompareEntityType.values()) {
            map.put(value.getType().toLowerCase(), value);
        }
    }

    CompareEntityType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static CompareEntityType parse(String type) {
        if (StringUtils.isBlank(type)) {
            return null;
        } else {
            return map.get(type.toLowerCase());
        }
    }
}
