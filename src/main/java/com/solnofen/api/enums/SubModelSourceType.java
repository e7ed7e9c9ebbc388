/*
 * Names where a submodel came from, pairing a lookup value with a display string; parse matches
 * only the value, ignoring case, so "Integrate" yields INTEGRATE while a display string such as
 * "integrateModel" is not matched.
 */
package com.solnofen.api.enums;

public enum SubModelSourceType {
    TRANSLATE("translate", "model"),
    INTEGRATE("integrate", "integrateModel"),
    SUBMODEL("submodel", "submodel"),
    ;

    private String value;
    private String displayStr;

    private SubModelSourceType(String value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public String getValue() {
        return value;
    }

    public static SubModelSourceType parse(String value) {
        // Null returns early here; an unknown string also ends as null after the loop.
        if (value == null)
            return null;

        for (SubModelSourceType item : SubModelSourceType.values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
