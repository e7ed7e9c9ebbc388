/*
 * Two upgrade modes keyed by string, with a check that echoes back a known value.
 */
package com.solnofen.api.enums;

/**
 * 升级模型类型
 */
public enum UpgradeType {

    BY_CREATE_TIME("byCreateTime"),
    BY_IDS("byIds");


    private String value;

    private UpgradeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }


    /**
     * Returns the matched string rather than the constant, and compares case-sensitively, so
     * "byIds" returns "byIds" but "byids" returns null.
     */
    public static String parse(String value) {
        for(UpgradeType u : UpgradeType.values()) {
            if(u.value.equals(value))
                return u.value;

        }
        return null;
    }
}
