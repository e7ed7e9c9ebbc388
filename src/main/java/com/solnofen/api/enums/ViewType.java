/*
 * Application type codes stored as bytes, each with a name; parse maps a code back by a linear
 * scan over values(), returning null for null or unknown codes.
 */
package com.solnofen.api.enums;

/**
 * 应用类型
 */
public enum ViewType {

    TRANSLATE_VIEW((byte) 1, "translate"),
    INTEGRATE_VIEW((byte) 2, "integrate"),
    MODEL_COMPARE((byte) 3, "modelCompare"),
    BUSINESS_ASSOCIATION((byte) 4, "businessAssociation"),
    DATABAG_DERIVATIVE((byte) 5, "databagDerivative"),
    SUB_MODEL((byte) 6, "subModel"),
    SCENE_VIEW((byte) 7, "sceneInfo"),
    CLASH_DETECTIVE((byte) 8, "clashDetective"),
    ESSENTIAL_EXTRACTION((byte) 9, "essentialExtraction"),
    MODULE_DATA((byte) 10, "moduleData"),
    /**
     * Uses -1, outside the 1 to 10 run of the other types, and its name contains a space, unlike
     * the camel-case names above.
     */
    PROJECT_OPERATION((byte) -1, "project operation");

    private Byte value;
    private String name;

    ViewType(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static ViewType parse(Byte value) {
        for (ViewType e : ViewType.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }

        return null;
    }
}
