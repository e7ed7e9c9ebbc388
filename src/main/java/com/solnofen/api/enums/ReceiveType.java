/*
 * Kinds of result a receiver handles, each with a byte code from 1 to 15 and a name, parsed from
 * either by linear scan in declaration order.
 */
package com.solnofen.api.enums;

public enum ReceiveType {
    TRANSLATE((byte) 1, "translate"),
    TRANSLATE_DATA((byte) 2, "translateData"),
    INTEGRATE((byte) 3, "integrate"),
    INTEGRATE_DATA((byte) 4, "integrateData"),
    MODEL_COMPARE((byte) 5, "modelCompare"),
    MODEL_COMPARE_DATA((byte) 6, "modelCompareData"),
    OFFLINE_DATABAG((byte) 7, "offlineDatabag"),
    DATABAG_DERIVATIVE((byte) 8, "databagDerivative"),
    BIZ_BINDING_DATA((byte) 9, "bizBindingData"),
    /**
     * The name strings do not always follow the constant names. BIZ_ASSOCIATION uses
     * "businessAssociation", and EXTRACTION and EXTRACTION_DATA use "essentialExtraction" and
     * "essentialExtractionData".
     */
    BIZ_ASSOCIATION((byte) 10, "businessAssociation"),
    SUB_MODEL((byte) 11, "subModel"),
    CLASH_DETECTIVE((byte) 12, "clashDetective"),
    ASYNC_TASK((byte) 13, "asyncTask"),
    EXTRACTION((byte) 14, "essentialExtraction"),
    EXTRACTION_DATA((byte) 15, "essentialExtractionData");

    private Byte value;
    private String name;

    ReceiveType(Byte value, String name) {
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
     * A null code, or any code outside 1 to 15, returns null.
     */
    public static ReceiveType parse(Byte value){
        for(ReceiveType e: values()){
            if (e.value.equals(value)){
                return e;
            }
        }
        return null;
    }

    /**
     * Case-insensitive on the name string, so "EXTRACTION" alone matches nothing and returns null.
     */
    public static ReceiveType parse(String name){
        for(ReceiveType e: values()){
            if (e.name.equalsIgnoreCase(name)){
                return e;
            }
        }
        return null;
    }

}
