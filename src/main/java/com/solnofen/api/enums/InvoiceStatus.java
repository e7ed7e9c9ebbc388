/*
 * Invoice lifecycle states keyed both by a camelCase string and an integer code. String parsing
 * scans the constants case-insensitively, while code parsing goes through a map built after the
 * constants. Codes 0 to 7 are consecutive and DELIVERED uses 99.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum InvoiceStatus {
    /**
     * 未申请
     */
    NOT_APPLIED("notApplied", 0),
    /**
     * 申请中
     */
    PROCESSING("processing", 1),
    /**
     * 已申请
     */
    APPLIED("applied", 2),
    /**
     * 已驳回
     */
    REJECTED("rejected", 3),
    /**
     * 已撤销
     */
    REVOKED("revoked", 4),
    /**
     * 待作废
     */
    TO_BE_VOIDED("toBeVoided", 5),
    /**
     * 已作废
     */
    VOIDED("voided", 6),
    /**
     * 已冲红
     */
    REVERSED("reversed", 7),
    /**
     * 已投递
     */
    DELIVERED("delivered", 99);

    private final String value;
    private final Integer code;

    InvoiceStatus(String value, Integer code) {
        this.value = value;
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * A null value matches nothing, since each constant's string is the receiver, and returns
     * null.
     */
    public static InvoiceStatus parse(String value) {


        for (InvoiceStatus item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Collectors.toMap rejects duplicate codes, so reusing a code in a new constant would break
     * class initialization.
     */
    private static final Map<Integer, InvoiceStatus> CODE_MAP = Arrays.stream(InvoiceStatus.values()).collect(Collectors.toMap(InvoiceStatus::getCode, Function.identity()));

    /**
     * Exact Integer lookup: 99 gives DELIVERED and 8 gives null.
     */
    public static InvoiceStatus parse(Integer code){
        return CODE_MAP.get(code);
    }
}
