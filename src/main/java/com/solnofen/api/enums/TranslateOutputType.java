/*
 * Output kinds a translation can produce; parse matches the string ignoring case, so "VR" yields
 * VR, and returns null for null or unknown values.
 */
package com.solnofen.api.enums;

public enum TranslateOutputType {
    PREVIEW("preview"),
    OFFLINE("offline"),
    VR("vr"),
    ;

    private String value;

    TranslateOutputType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static TranslateOutputType parse(String value) {
        for (TranslateOutputType type : TranslateOutputType.values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }

        return null;
    }
}
