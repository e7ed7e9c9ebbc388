/*
 * Lists the product's functions, each with a string value and a Chinese display text, and looks
 * one up by value.
 */
package com.solnofen.api.enums;

/**
 * 功能类型
 */
public enum SolnofenFunction {

    /**
     * 转换
     */
    TRANSLATE("translate", "转换"),

    /**
     * 集成
     */
    INTEGRATE("integrate", "集成"),

    /**
     * 对比
     */
    COMPARE("compare", "对比"),

    /**
     * 离线数据包
     */
    OFFLINE_DATABAG("offlineDatabag", "离线数据包"),

    /**
     * 在线烘焙
     */
    BAKE("bake", "在线烘焙"),

    /**
     * 导出数据包
     */
    EXPORT_DATABAG("exportDatabag", "导出数据包");

    /**
     * 功能值
     */
    private String value;

    /**
     * 展示文本
     */
    private String displayStr;

    SolnofenFunction(String value, String displayStr) {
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
     * Matching ignores case, so "exportdatabag" gives EXPORT_DATABAG. Null or unknown values give
     * null, because equalsIgnoreCase is false for null and the loop falls through. The values are
     * distinct, so the scan order never changes the result.
     */
    public static SolnofenFunction parseByValue(String value) {
        for (SolnofenFunction item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return null;
    }
}
