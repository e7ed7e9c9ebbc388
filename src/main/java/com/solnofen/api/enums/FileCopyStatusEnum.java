/*
 * Status of a file copy task as a byte code plus a string value, with a case-insensitive lookup
 * from the string.
 */
package com.solnofen.api.enums;

public enum FileCopyStatusEnum {

    PREPARE((byte) 0, "prepare"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed"),
    ;

    private final Byte code;
    private final String value;

    FileCopyStatusEnum(final Byte code, final String value) {
        this.code = code;
        this.value = value;
    }

    public Byte getCode() {
        return this.code;
    }

    public String getValue() {
        return value;
    }

    /**
     * value must be non-null because it is the receiver of equalsIgnoreCase. "SUCCESS" resolves to
     * SUCCESS and an unknown string returns null.
     */
    public static FileCopyStatusEnum parse(final String value) {
        for (final FileCopyStatusEnum statusEnum : FileCopyStatusEnum.values()) {
            if (value.equalsIgnoreCase(statusEnum.getValue())) {
                return statusEnum;
            }
        }
        return null;
    }
}
