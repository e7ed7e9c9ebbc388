/*
 * Submodel status codes, each a stored byte with a lower-case name, using the same codes as the
 * other job status enums here (0 prepare, 1 processing, 99 success, -1 failed, -2 uncharged). Both
 * parse methods scan values() in order and return null when nothing matches, including for null
 * input.
 */
package com.solnofen.api.enums;

/**
 * 子模型状态
 */
public enum SubModelStatus {
    PREPARE((byte) 0, "prepare"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed"),
    UNCHARGED((byte) -2, "uncharged");

    private Byte value;
    private String name;

    private SubModelStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }


    public String getName() {
        return name;
    }

    public static SubModelStatus parse(Byte value) {
        for (SubModelStatus e : SubModelStatus.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }

        return null;
    }

    public static SubModelStatus parse(String name) {
        for (SubModelStatus e : SubModelStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) {
                return e;
            }
        }

        return null;
    }
}
