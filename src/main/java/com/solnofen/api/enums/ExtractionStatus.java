/*
 * Extraction job states, each carrying a byte code and a string value, resolvable from either
 * through two maps filled in a static block. toStatus also translates a databag status code into
 * one of these states.
 */
package com.solnofen.api.enums;

import java.util.HashMap;

public enum ExtractionStatus {

    PREPARE((byte) 0, "prepare"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed"),
    UNCHARGED((byte) -2, "uncharged");

    private final Byte code;
    private final String value;

    ExtractionStatus(final Byte code, final String value) {
        this.code = code;
        this.value = value;
    }

    public Byte getCode() {
        return this.code;
    }

    public String getValue() {
        return value;
    }

    private static final HashMap<Byte, ExtractionStatus> CODE_MAP = new HashMap<>();
    private static final HashMap<String, ExtractionStatus> VALUE_MAP = new HashMap<>();

    static {
        // Fills both lookup maps once at class load. A duplicate code or value would let the later
        // constant silently overwrite the earlier one.
        for (final ExtractionStatus value : values()) {
            CODE_MAP.put(value.getCode(), value);
            VALUE_MAP.put(value.getValue(), value);
        }
    }

    /**
     * Unknown codes and null both give null, since HashMap.get accepts a null key.
     */
    public static ExtractionStatus parse(final Byte code) {
        return CODE_MAP.get(code);
    }

    /**
     * Exact, case-sensitive match on the value string, so "Success" returns null.
     */
    public static ExtractionStatus parse(final String value) {
        return VALUE_MAP.get(value);
    }

    /**
     * Collapses a databag status into three outcomes. SUCCESS and FAILED carry over, while every
     * other databag status, and any code DatabagStatus.parse cannot resolve, becomes PROCESSING,
     * so PREPARE and UNCHARGED are never returned here.
     */
    public static ExtractionStatus toStatus(Byte databagStatus) {
        DatabagStatus status = DatabagStatus.parse(databagStatus);
        if (status == null) {
            return PROCESSING;
        }

        switch (status) {
            case SUCCESS:
                return SUCCESS;
            case FAILED:
                return FAILED;
            default:
                return PROCESSING;
        }
    }
}
