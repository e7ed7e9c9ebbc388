/*
 * Names the kinds of asset by a string value. parse looks one up case-insensitively, so "GIFT"
 * gives GIFT, and it yields null for null or unknown input.
 */
package com.solnofen.api.enums;

public enum AssetType {

    TRIAL_GIFT("trialGift"), //试用礼包
    SUBSCRIPTION_GIFT("subscriptionGift"), //年度订阅礼包
    PURCHASE("purchase"), //购买流量包
    GIFT("gift"); // 赠送

    private String value;

    AssetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static AssetType parse(String value) {
        for (AssetType e : AssetType.values()) {
            if (e.getValue().equalsIgnoreCase(value)) {
                return e;
            }
        }
        return null;
    }
}
