/*
 * Kinds of model job with a byte code from 1 to 4 and a name, parsed from either by linear scan.
 */
package com.solnofen.api.enums;

public enum ModelType {
    TRANSLATE((byte) 1, "translate"),
    INTEGRATE((byte) 2, "integrate"),
    MODEL_COMPARE((byte) 3, "modelCompare"),
    CLEARANCE((byte) 4, "clearance");

    private Byte value;
    private String name;

    ModelType(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * A null or unknown code returns null.
     */
    public static ModelType parse(Byte value){
        for(ModelType e: values()){
            if (e.value.equals(value)){
                return e;
            }
        }
        return null;
    }

    /**
     * Compares the private name field ignoring case, so "modelcompare" resolves to MODEL_COMPARE.
     */
    public static ModelType parse(String name){
        for(ModelType e: values()){
            if (e.name.equalsIgnoreCase(name)){
                return e;
            }
        }
        return null;
    }
}
