/*
 * Permission states, each with a machine value and a display string.
 */
package com.solnofen.api.enums;

public enum PermissionStatus {
    PERMIT("permit", "允许"),
    FORBID("forbid", "禁止"),
    TEMP_PERMIT("tempPermit", "限时允许");

    private String value;
    private String displayStr;

    PermissionStatus(String value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    /**
     * Matches only the value, ignoring case, and never the display string: "TEMPPERMIT" gives
     * TEMP_PERMIT, while a display string returns null.
     */
    public static PermissionStatus parseByValue(String value) {
        for (PermissionStatus item : PermissionStatus.values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
