/*
 * Item kinds with camel-case strings, where parsing never returns null.
 */
package com.solnofen.bdfs.enums;

/**
 * item类型
 */
public enum ItemType {
	/**
	 * 文件
	 */
    FILEITEM("fileItem"),
	/**
	 * 对象
	 */
    OBJECTITEM("objectItem");

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    ItemType(String value) {
        this.value = value;
    }

    /**
     * Unmatched input, including null or "FileItem" with the wrong case, falls back to OBJECTITEM
     * rather than null.
     */
    public static ItemType parse(String value) {
        for (ItemType typeEnum : ItemType.values()) {
            if (typeEnum.value.equals(value)) {
                return typeEnum;
            }
        }
        return OBJECTITEM;
    }
}
