/*
 * Translation job status codes stored as bytes, with parse by code or case-insensitive name, final
 * and failed checks, and a prebuilt list of every code except PROCESSING. isFinal(Byte) parses
 * first, while isFailed(Byte) compares the raw codes directly. The lookups return null and the
 * checks return false for null or unknown input.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 文件状态
 */
public enum TranslateStatus {

    PREPARE((byte) 0, "prepare"),
    UNCHARGED((byte) -2, "uncharged"),
    PROCESSING((byte) 1, "processing"),
    SUCCESS((byte) 99, "success"),
    FAILED((byte) -1, "failed");

    private Byte value;
    private String name;

    private TranslateStatus(Byte value, String name) {
        this.value = value;
        this.name = name;
    }


    public Byte getValue() {
        return value;
    }


    public String getName() {
        return name;
    }

    public static TranslateStatus parse(Byte value) {
        for (TranslateStatus e : TranslateStatus.values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }

        return null;
    }

    public static TranslateStatus parse(String name) {
        for (TranslateStatus e : TranslateStatus.values()) {
            if (e.name.equalsIgnoreCase(name)) {
                return e;
            }
        }

        return null;
    }

    /**
     * Example: 99 parses to SUCCESS and gives true; 1 parses to PROCESSING and gives false; 7
     * parses to null and gives false.
     */
    public static Boolean isFinal(Byte value) {
        return isFinal(parse(value));
    }
    
    /**
     * SUCCESS, FAILED and UNCHARGED are final status
     */
    public static Boolean isFinal(TranslateStatus status) {
        return SUCCESS.equals(status) || FAILED.equals(status) || UNCHARGED.equals(status);
    }
    
    /**
     * default: FAILED and UNCHARGED are failed status
     */
    
    public static Boolean isFailed(TranslateStatus status) { return  FAILED.equals(status) || UNCHARGED.equals(status); }
    
    
    public static Boolean isFailed(Byte value) {
        return FAILED.getValue().equals(value) || UNCHARGED.getValue().equals(value);
    }

    /**
     * Declared after the constants so values() is ready when it runs; keeps declaration order with
     * PROCESSING dropped, giving [0, -2, 99, -1], and is built once at class initialization.
     */
    private static final List<Byte> NONE_PROCESSING_TRANSLATE_STATUS_BYTE_VALUE_LIST =
            Arrays.stream(values()).filter(t -> t != PROCESSING).map(TranslateStatus::getValue).collect(Collectors.toList());

    /**
     * Returns that same list instance on every call rather than building a new one.
     */
    public static List<Byte> getNoneProcessingTranslateStatusByteValueList() {
        return NONE_PROCESSING_TRANSLATE_STATUS_BYTE_VALUE_LIST;
    }
}
