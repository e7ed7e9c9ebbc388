/*
 * Two kinds of points, each with a lookup value and a display label. parse matches only the value,
 * ignoring case, so "FREE_UPOINT" yields FREE_UPOINT while a display label or unknown string
 * yields null.
 */
package com.solnofen.api.enums;

public enum UPointType {
    UPOINT("uPoint", "资源点"),
    FREE_UPOINT("free_uPoint", "活动点");

    private String value;
    private String displayStr;

    private UPointType(String value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public String getValue() {
        return value;
    }

    public static UPointType parse(String value) {
        for (UPointType item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
