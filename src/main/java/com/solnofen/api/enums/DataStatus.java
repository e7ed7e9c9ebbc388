/*
 * Pairs each data status with a byte code and a name. Parsing by code uses equals and parsing by
 * name ignores case, and both return null when nothing matches.
 */
package com.solnofen.api.enums;

public enum DataStatus {

    PROCESSING((byte)0, "processing"),
    REMOVEDFROMDB((byte)10, "removedFromDB"),
    REMOVED_FROM_ES((byte)12, "removedFromES"),
    SUCCESS((byte)99, "success"),
    FAILED((byte)-1, "failed");

    private Byte value;
    private String name;

    DataStatus(Byte value, String name){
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
     * For example, (byte)12 gives REMOVED_FROM_ES and "removedfromdb" gives REMOVEDFROMDB; null
     * matches nothing in either overload.
     */
    public static DataStatus parse(Byte value) {
        for(DataStatus e : DataStatus.values()) {
            if (e.value.equals(value)) return e;
        }
        return null;
    }

    public static DataStatus parse(String name) {
        for(DataStatus e : DataStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) return e;
        }
        return null;
    }
}
