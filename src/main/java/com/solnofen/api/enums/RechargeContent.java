/*
 * What a recharge purchases, parsed case-insensitively from its string value.
 */
package com.solnofen.api.enums;

public enum RechargeContent {
    U_POINT("uPoint"),
    FREE_UPOINT("free_uPoint"),
    ANNUAL_FEE("annualFee");

    private String value;

    RechargeContent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * A null value returns null, and "free_upoint" matches FREE_UPOINT despite the difference in
     * case.
     */
    public static RechargeContent parse(String value) {

        for (RechargeContent item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
