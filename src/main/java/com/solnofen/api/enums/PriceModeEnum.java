/*
 * Price modes identified by a category and product pair. Neither field is unique on its own, but
 * every pair is. For example, TRANSLATE appears with both MODEL and DRAWING, and GIFT is the
 * product for the SUBSCRIBE, TRIAL and OPEN_INVITE_GIFT categories.
 */
package com.solnofen.api.enums;

public enum PriceModeEnum {
    TRANSLATE_MODEL("TRANSLATE", "MODEL"),
    TRANSLATE_DRAWING("TRANSLATE", "DRAWING"),
    INTEGRATE("INTEGRATE", "INTEGRATE"),
    COMPARE_MODEL("COMPARE", "MODEL"),
    COMPARE_DRAWING("COMPARE", "DRAWING"),

    OFFLINE_DATABAG_MODEL("OFFLINE_DATABAG", "MODEL"),

    OFFLINE_DATABAG_DRAWING("OFFLINE_DATABAG", "DRAWING"),

    BAKE("BAKE", "BAKE"),

    APP_MIGRATION("APP_MIGRATION", "APP_MIGRATION"),

    SUBSCRIBE("SUBSCRIBE", "SUBSCRIBE"),

    SUBSCRIBE_GIFT("SUBSCRIBE", "GIFT"),
    TRIAL_GIFT("TRIAL", "GIFT"),
    OPEN_INVITE_GIFT("OPEN_INVITE_GIFT", "GIFT");

    private String category;
    private String product;

    PriceModeEnum(String category, String product) {

        this.category = category;
        this.product = product;
    }

    public String getCategory() {
        return category;
    }

    public String getProduct() {
        return product;
    }

}
