package com.solnofen.bdfs.enums;

/**
 * 访问方式枚举
 */
public enum AccessTypeEnum {
    /**
     * 永久
     */
    PERMANENT,
    /**
     * 授权
     */
    AUTHORIZED,
}
