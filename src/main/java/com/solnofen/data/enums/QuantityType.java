/*
 * Maps quantity-type names and byte codes to constants, throwing the unknown-quantity-type data
 * exception for anything else. A static map keyed by code is filled from all constants when the
 * enum loads, so a code lookup is a single map get. A name lookup uses valueOf and treats a null
 * or empty name as ALL.
 */
package com.solnofen.data.enums;

import com.solnofen.data.exception.ExceptionFactory;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 类型枚举
 */
public enum QuantityType {
    /**
     * 全部
     */
    ALL((byte) 0),

    /**
     * 清单工程量
     */
    BILL((byte) 3),

    /**
     * 定额工程量
     */
    NORM((byte) 4),

    /**
     * 钢筋工程量
     */
    REINFORCEMENT((byte) 5);

    private byte code;

    private static final Map<Byte, QuantityType> byteMap;

    static {
        byteMap = new HashMap<>();
        for (QuantityType quantityType : QuantityType.values()) {
            byteMap.put(quantityType.getCode(), quantityType);
        }
    }

    QuantityType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive: "BILL" returns BILL, but "bill" fails and its
     * IllegalArgumentException becomes the data exception.
     */
    public static QuantityType getType(String type) {
        if (StringUtils.isEmpty(type)) {
            return QuantityType.ALL;
        }

        try {
            return QuantityType.valueOf(type);
        }catch (IllegalArgumentException e) {
            throw ExceptionFactory.create(DataExceptionCode.UNKNOWN_ELEMENT_QUANTITY_TYPE, type);
        }
    }

    /**
     * Only 0, 3, 4 and 5 are in the map, so a code such as 1 throws.
     */
    public static QuantityType getTypeFromCode(byte code) {
        QuantityType quantityType = byteMap.get(code);

        if (quantityType != null) {
            return quantityType;
        }

        throw ExceptionFactory.create(DataExceptionCode.UNKNOWN_ELEMENT_QUANTITY_TYPE, code);
    }
}
