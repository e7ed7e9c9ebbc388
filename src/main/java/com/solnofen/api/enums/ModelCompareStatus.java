/*
 * Model comparison states with a byte code and a name, parsed from either. FAILED and UNCHARGED
 * count as failed, and those two plus SUCCESS count as final. The Byte overloads parse first and
 * then delegate to the status overloads.
 */
package com.solnofen.api.enums;

public enum ModelCompareStatus {
    PREPARE((byte) 0, "prepare"),
    UNCHARGED((byte) -2, "uncharged"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed");

    private Byte value;
    private String name;

    ModelCompareStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * Returns the custom string such as "modelCompare"-style lowercase names, not Enum.name().
     */
    public String getName() {
        return name;
    }

    /**
     * A null or unknown code matches no constant and returns null.
     */
    public static ModelCompareStatus parse(Byte value) {
        for (ModelCompareStatus e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    public static ModelCompareStatus parse(String value) {
        for (ModelCompareStatus e : values()) {
            if (e.getName().equalsIgnoreCase(value)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Unknown codes parse to null and so are neither final nor failed; 99 is final and 1 is not.
     */
    public static Boolean isFinal(Byte value){

        ModelCompareStatus status = parse(value);
        return isFinal(status);
    }

    public static Boolean isFinal(ModelCompareStatus value){
        return FAILED == value || SUCCESS == value || UNCHARGED == value;
    }

    public static Boolean isFailed(ModelCompareStatus value){
        return FAILED == value || UNCHARGED == value;
    }

    /**
     * -2 parses to UNCHARGED and is therefore reported as failed.
     */
    public static Boolean isFailed(Byte value){
        ModelCompareStatus status = parse(value);
        return isFailed(status);
    }
}
