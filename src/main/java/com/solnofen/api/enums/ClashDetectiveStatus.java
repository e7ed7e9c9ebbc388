/*
 * Pairs each clash-detection status with a byte code and a string value. Both are indexed in two
 * maps built once when the class loads, so parse is a map lookup rather than a scan. It also
 * converts a databag status code into a clash status.
 */
package com.solnofen.api.enums;

import java.util.HashMap;

public enum ClashDetectiveStatus {
    PREPARE((byte) 0, "prepare"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed"),
    UNCHARGED((byte) -2, "uncharged");

    private final Byte code;

    private final String value;

    private final static HashMap<Byte, ClashDetectiveStatus> CODE_MAP = new HashMap<>();

    private final static HashMap<String, ClashDetectiveStatus> VALUE_MAP = new HashMap<>();

    static {
        // Enum constants are created before this static block runs, so values() is complete here
        // and both maps hold all five entries.
        for (ClashDetectiveStatus value : ClashDetectiveStatus.values()) {
            CODE_MAP.put(value.getCode(), value);
            VALUE_MAP.put(value.getValue(), value);
        }
    }

    ClashDetectiveStatus(Byte code, String value) {
        this.code = code;
        this.value = value;
    }

    public Byte getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public static ClashDetectiveStatus parse(Byte value) {
        return CODE_MAP.get(value);
    }

    public static ClashDetectiveStatus parse(String value) {
        // Lookup is exact and case-sensitive, so "Success" gives null; null also gives null, since
        // HashMap allows a null key.
        return VALUE_MAP.get(value);
    }

    /**
     * Databag SUCCESS and FAILED carry over; databag PROCESSING, null and any code DatabagStatus
     * does not know become PROCESSING, so this never returns PREPARE or UNCHARGED.
     */
    public static ClashDetectiveStatus toClashDetectiveStatus(Byte databagStatus) {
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
