/*
 * Kinds of worker output, each a byte code from 1 to 5 with a camel-case name. parse compares with
 * Byte.equals, so 3 maps to DATA, while null or an unlisted code such as 6 returns null.
 */
package com.solnofen.api.enums;

public enum WorkerOutputType {

    MODEL_EXTRACT((byte) 1, "modelExtract"),
    MODEL_INTEGRATE((byte) 2, "modelIntegrate"),
    DATA((byte) 3, "data"),
    MODEL_COMPARE((byte) 4, "modelCompare"),
    BUSINESS_ASSOCIATION((byte) 5, "businessAssociation"),
    ;


    private Byte value;
    private String name;

    private WorkerOutputType(Byte value, String name) {
        this.value = value;
        this.name = name;
    }


    public Byte getValue() {
        return value;
    }


    public String getName() {
        return name;
    }

    public static WorkerOutputType parse(Byte value) {
        for (WorkerOutputType type : WorkerOutputType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return null;
    }
}
