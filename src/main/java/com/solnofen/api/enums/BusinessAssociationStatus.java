/*
 * Pairs each business-association status with a byte code and a name. Both parse overloads scan
 * the constants and return null when nothing matches, and isFinal reports whether a code is
 * terminal.
 */
package com.solnofen.api.enums;

public enum BusinessAssociationStatus {
    PREPARE((byte)0, "prepare"),
    PROCESSING((byte)1, "processing"),
    SUCCESS((byte)99, "success"),
    FAILED((byte)-1, "failed");

    private Byte value;
    private String name;

    BusinessAssociationStatus(Byte value, String name){
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static BusinessAssociationStatus parse(Byte value) {
        for(BusinessAssociationStatus e : BusinessAssociationStatus.values()) {
            // Calling equals on the constant's non-null Byte means a null argument just gives
            // false, not an exception.
            if (e.value.equals(value)) return e;
        }
        return null;
    }

    public static BusinessAssociationStatus parse(String name) {
        for(BusinessAssociationStatus e : BusinessAssociationStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) return e;
        }
        return null;
    }

    /**
     * Returns a boxed Boolean: codes 99 and -1 are final, while 0, 1, null and any unknown code
     * give FALSE.
     */
    public static Boolean isFinal(Byte value) {
        BusinessAssociationStatus status = parse(value);
        if (FAILED.equals(status) || SUCCESS.equals(status)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
