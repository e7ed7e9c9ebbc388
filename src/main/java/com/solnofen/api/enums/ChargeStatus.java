/*
 * Maps charge status values to constants, each with display text.
 */
package com.solnofen.api.enums;

public enum ChargeStatus {

    /**
     * 收费
     */
    CHARGE("charge", "收费"),

    /**
     * 免费
     */
    FREE("free", "免费"),

    /**
     * 限时免费
     */
    TEMP_FREE("tempFree", "限时免费");

    /**
     * 状态标识
     */
    private String value;

    /**
     * 展示文本
     */
    private String displayStr;

    ChargeStatus(String value, String displayStr) {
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
     * Matching ignores case, so "TEMPFREE" gives TEMP_FREE; null or unknown values give null.
     */
    public static ChargeStatus parseByValue(String value) {
        for (ChargeStatus item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return null;
    }
}
