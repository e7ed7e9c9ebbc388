package com.solnofen.data.enums;

/**
 * 公差枚举
 */
public enum ToleranceType {

    /**
     * 严格
     */
    STRICT,

    /**
     * 普通
     */
    ORDINARY,

    /**
     * 宽容
     */
    LENIENT;
}
