/*
 * Operation kinds, looked up by name.
 */
package com.solnofen.bdfs.enums;

/**
 * 业务类型
 */
public enum BizType {
    /**
     * 上传
     */
    UPLOAD,
    /**
     * 删除
     */
    DELETE,
    /**
     * 复制
     */
    COPY;

    /**
     * Case-insensitive name match, so "copy" gives COPY, while unknown or null input returns null.
     */
    public static BizType of(String type) {
        for (BizType bizType : BizType.values()) {
            if (bizType.toString().equalsIgnoreCase(type)) {
                return bizType;
            }
        }
        return null;
    }
}
