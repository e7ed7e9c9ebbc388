/*
 * Model upload and translation states that share one byte code space, parsed by code or by name.
 */
package com.solnofen.api.enums;

public enum ModelStatus {
    /**
     * Codes repeat: UPLOAD_FAILED and TRANSLATE_FAILED both use -1, and UPLOAD_SUCCESS and
     * TRANSLATE_SUCCESS both use 99, so the code alone does not tell upload from translation.
     */
    UPLOAD_FAILED((byte) -1, "uploadFailed"),
    UPLOAD_SUCCESS((byte) 99, "uploadSuccess"),
    UNCHARGED((byte) -2, "uncharged"),
    TRANSLATE_PROCESSING((byte) 1, "translateProcessing"),
    TRANSLATE_FAILED((byte) -1, "translateFailed"),
    TRANSLATE_SUCCESS((byte) 99, "translateSuccess");

    private Byte value;
    private String name;

    public Byte getValue() {
        return value;
    }

    public void setValue(Byte value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    ModelStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Returns the first constant in declaration order with the code: -1 gives UPLOAD_FAILED and 99
     * gives UPLOAD_SUCCESS, never the translate variants.
     */
    public static ModelStatus parse(Byte value){
        for(ModelStatus e: values()){
            if (e.value.equals(value)){
                return e;
            }
        }
        return null;
    }

    /**
     * Names are distinct, so a case-insensitive lookup by name is how TRANSLATE_FAILED or
     * TRANSLATE_SUCCESS can be obtained.
     */
    public static ModelStatus parse(String name){
        for(ModelStatus e: values()){
            if (e.getName().equalsIgnoreCase(name)){
                return e;
            }
        }
        return null;
    }

}
