/*
 * Integration job states with a byte code and a lowercase name, parsed by either and classified as
 * final or failed. UNCHARGED counts as both final and failed, like FAILED, while SUCCESS is final
 * but not failed.
 */
package com.solnofen.api.enums;

public enum IntegrateStatus {
    PREPARE((byte) 0, "prepare"),
    UNCHARGED((byte) -2, "uncharged"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed");

    private Byte value;
    private String name;

    IntegrateStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * Returns the custom string such as "prepare", not the constant name that Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    /**
     * Linear scan with e.value as the receiver, so a null argument matches nothing and returns
     * null.
     */
    public static IntegrateStatus parse(Byte value) {
        for (IntegrateStatus e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    public static IntegrateStatus parse(String value) {
        for (IntegrateStatus e : values()) {
            if (e.getName().equalsIgnoreCase(value)) {
                return e;
            }
        }
        return null;
    }

    /**
     * An unknown or null code parses to null, which isFinal(IntegrateStatus) treats as not final.
     */
    public static Boolean isFinal(Byte value){
       return isFinal(parse(value));
    }

    public static Boolean isFinal(String value){
        return isFinal(parse(value));
    }

    public static Boolean isFinal(IntegrateStatus status){
        return FAILED == status || SUCCESS == status || UNCHARGED == status;
    }

    public static Boolean isFailed(IntegrateStatus status){
        return FAILED == status || UNCHARGED == status;
    }

    /**
     * Compares raw codes without parsing: -1 and -2 are failed, and any other value, including
     * null, is not.
     */
    public static Boolean isFailed(Byte status){
        return FAILED.getValue().equals(status) || UNCHARGED.getValue().equals(status);
    }
}
