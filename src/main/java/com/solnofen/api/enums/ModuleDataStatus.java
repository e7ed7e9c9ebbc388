/*
 * Single success status pairing the string "success" with byte code 99, without any parsing.
 */
package com.solnofen.api.enums;

public enum ModuleDataStatus {
    SUCCESS("success", (byte)99);

    private String status;
    private Byte code;

    ModuleDataStatus(String status, Byte code) {
        this.status = status;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public Byte getCode() {
        return code;
    }
}
