/*
 * Maps the byte codes stored for a spatial-to-database job onto named statuses and back, looking
 * up by code or by case-insensitive name with a linear scan over values(). isFinal and isFailed
 * classify either a constant or a raw byte, so a stored code can be tested without parsing it
 * first. Null or unknown input gives null from parse and false from the checks.
 */
package com.solnofen.api.enums;

/**
 * Spatial to database Status
 * SUCCESS, FAILED and UNCHARGED are final status
 */
public enum Spatial2DBStatus {

    PREPARE((byte) 0, "prepare"),
    UNCHARGED((byte) -2, "uncharged"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed");


    private Byte value;
    private String name;

    private Spatial2DBStatus(Byte value, String name) {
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
     * Compares with e.value.equals(value), so a null or unlisted code such as 5 matches nothing
     * and the method returns null.
     */
    public static Spatial2DBStatus parse(Byte value) {
        for (Spatial2DBStatus e : Spatial2DBStatus.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }

        return null;
    }

    public static Spatial2DBStatus parse(String name) {
        for (Spatial2DBStatus e : Spatial2DBStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) {
                return e;
            }
        }

        return null;
    }

    public static Boolean isFinal(Byte value) {
        return isFinal(parse(value));
    }
    
    /**
     * SUCCESS, FAILED and UNCHARGED are final status
     */
    public static Boolean isFinal(Spatial2DBStatus status) {
        return SUCCESS.equals(status) || FAILED.equals(status) || UNCHARGED.equals(status);
    }
    
    /**
     * default: FAILED and UNCHARGED are failed status
     */
    
    public static Boolean isFailed(Spatial2DBStatus status) { return  FAILED.equals(status) || UNCHARGED.equals(status); }
    
    
    /**
     * Compares the raw byte directly against the FAILED and UNCHARGED codes without calling parse,
     * so -1 and -2 give true while 0, 99 and null give false.
     */
    public static Boolean isFailed(Byte value) {
        return FAILED.getValue().equals(value) || UNCHARGED.getValue().equals(value);
    }
}
