/*
 * Names the kinds of content a trade can cover, each tied to a camel-case string. parse compares
 * case-insensitively against that string, so "appmigration" yields APP_MIGRATION, and returns null
 * for null or unknown input.
 */
package com.solnofen.api.enums;

public enum TradeContent {
    SUBSCRIBE("subscribe"),
    APP_MIGRATION("appMigration"),
    TRANSLATE("translate"),
    INTEGRATE("integrate"),
    MODEL_COMPARE("modelCompare"),
    DRAWING_COMPARE("drawingCompare"),
    OFFLINE_DATABAG("offlineDatabag"),
    BAKE("bake"),
    ;

    private String value;

    private TradeContent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static TradeContent parse(String value) {
        for (TradeContent item : TradeContent.values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
