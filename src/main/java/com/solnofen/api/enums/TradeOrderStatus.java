/*
 * Payment states of a trade order, each keyed by a camel-case string that parse matches
 * case-insensitively, returning null when nothing matches.
 */
package com.solnofen.api.enums;

public enum TradeOrderStatus {
    NOT_PAYED("notPayed"),
    PAY_FAILED("payFailed"),
    CANCEL("cancel"),
    SUCCESS("success")
    ;

    private String value;

    private TradeOrderStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static TradeOrderStatus parse(String value) {
        for (TradeOrderStatus item : TradeOrderStatus.values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }

    /**
     * True only when the string parses to SUCCESS, so "SUCCESS" and "success" pass while null or
     * "notPayed" give false.
     */
    public static boolean isSuccess(String value) {
        return SUCCESS == parse(value);
    }
}
