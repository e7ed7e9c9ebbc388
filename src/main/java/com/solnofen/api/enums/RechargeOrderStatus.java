/*
 * Recharge order states parsed from string values, with predicates that test a raw status string
 * against one state.
 */
package com.solnofen.api.enums;

public enum RechargeOrderStatus {
    UNCOMMITTED("uncommitted"),
    CHECK_PENDING("checkPending"),
    UNPAID("unpaid"),
    PAYED("payed"),
    CANCEL("cancel"),
    SUCCESS("success");

    private String value;

    RechargeOrderStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static RechargeOrderStatus parse(String value) {

        for (RechargeOrderStatus item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Parses first, so the check ignores case ("SUCCESS" passes), and any null or unknown string
     * simply gives false.
     */
    public static boolean isSuccess(String status) {
        return SUCCESS == parse(status);
    }

    /**
     * The value is spelled "payed", so "paid" parses to null and returns false.
     */
    public static boolean isPayed(String status) {
        return PAYED == parse(status);
    }

    public static boolean isCancel(String status) {
        return CANCEL == parse(status);
    }
}
