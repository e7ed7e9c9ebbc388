/*
 * Pairs each databag status with a byte code and a name; ClashDetectiveStatus converts from these
 * codes.
 */
package com.solnofen.api.enums;

public enum DatabagStatus {

    PROCESSING((byte)0, "processing"),
    SUCCESS((byte)99, "success"),
    FAILED((byte)-1, "failed");

    private Byte value;
    private String name;

    DatabagStatus(Byte value, String name){
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static DatabagStatus parse(Byte value) {
        for(DatabagStatus e : DatabagStatus.values()) {
            // Null or a code not listed here, such as 1, matches nothing and gives null;
            // ClashDetectiveStatus maps that null to PROCESSING.
            if (e.value.equals(value)) return e;
        }
        return null;
    }

    public static DatabagStatus parse(String name) {
        for(DatabagStatus e : DatabagStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) return e;
        }
        return null;
    }
}
