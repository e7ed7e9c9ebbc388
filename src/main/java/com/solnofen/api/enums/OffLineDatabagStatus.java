/*
 * Offline databag job states with a byte code and a name, parsed from either by scanning the
 * constants in order.
 */
package com.solnofen.api.enums;

public enum OffLineDatabagStatus {
    PREPARE((byte) 0, "prepare"),
    UNCHARGED((byte) -2, "uncharged"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed");

    private Byte value;
    private String name;

    OffLineDatabagStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * Returns the custom lowercase name, not Enum.name().
     */
    public String getName() {
        return name;
    }

    /**
     * A null or unknown code returns null. Codes here are distinct, so at most one constant
     * matches.
     */
    public static OffLineDatabagStatus parse(Byte value){
        for(OffLineDatabagStatus e: values()){
            if (e.value.equals(value)){
                return e;
            }
        }
        return null;
    }

    /**
     * Case-insensitive on the custom name; a null name returns null.
     */
    public static OffLineDatabagStatus parse(String name){
        for(OffLineDatabagStatus e: values()){
            if (e.name.equalsIgnoreCase(name)){
                return e;
            }
        }
        return null;
    }

}
