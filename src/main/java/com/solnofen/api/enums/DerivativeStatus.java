/*
 * Pairs each derivative status with a byte code and a name, and groups them. SUCCESS, FAILED and
 * UNCHARGED are completed, FAILED and UNCHARGED count as failed, and only SUCCESS counts as
 * success. The String and Byte overloads parse first and then apply the same check, so null or
 * unknown input gives false.
 */
package com.solnofen.api.enums;

public enum DerivativeStatus {
    PREPARE((byte)0, "prepare"),
    UNCHARGED((byte)-2, "uncharged"),
    PROCESSING((byte)1, "processing"),
    SUCCESS((byte)99, "success"),
    FAILED((byte)-1, "failed");

    private Byte value;
    private String name;

    DerivativeStatus(Byte value, String name){
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static DerivativeStatus parse(Byte value) {
        for(DerivativeStatus e : DerivativeStatus.values()) {
            if (e.value.equals(value)) return e;
        }
        return null;
    }

    public static DerivativeStatus parse(String name) {
        for(DerivativeStatus e : DerivativeStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) return e;
        }
        return null;
    }

    public static boolean isCompleted(String status) {
        // The String form matches case-insensitively: "Uncharged" is completed, while "prepare"
        // and "processing" are not.
        return isCompleted(parse(status));
    }

    public static boolean isCompleted(DerivativeStatus status){
        return status == SUCCESS || status == FAILED || status == UNCHARGED;
    }

    public static boolean isFailed(DerivativeStatus status){
        // UNCHARGED counts as failed as well as completed, so a byte code of -2 gives true here.
        return status == FAILED || status == UNCHARGED;
    }

    public static boolean isFailed(Byte status){
        return isFailed(DerivativeStatus.parse(status));
    }

    public static boolean isSuccess(DerivativeStatus status){
        return status == SUCCESS;
    }

    public static boolean isSuccess(Byte status){
        return isSuccess(DerivativeStatus.parse(status));
    }
}
