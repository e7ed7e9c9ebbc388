/*
 * Kinds of content an account record entry can carry, each tied to a camel-case string.
 */
package com.solnofen.api.enums;

public enum UAccountRecordContent {
    RECHARGE("recharge"),
    SUBSCRIBE("subscribe"),
    GIFT("gift"),
    TRANSLATE("translate"),
    INTEGRATE("integrate"),
    MODEL_COMPARE("modelCompare"),
    DRAWING_COMPARE("drawingCompare"),
    OFFLINE_DATABAG("offlineDatabag"),
    BAKE("bake"),
    APP_MIGRATION("appMigration"),
    EXPIRED("expired"),
    JOB_FAILED("jobFailed")
    ;

    private String value;

    private UAccountRecordContent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive scan over values(), so "JOBFAILED" yields JOB_FAILED; null or unknown input
     * returns null.
     */
    public static UAccountRecordContent parse(String value) {
        for (UAccountRecordContent item : UAccountRecordContent.values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
