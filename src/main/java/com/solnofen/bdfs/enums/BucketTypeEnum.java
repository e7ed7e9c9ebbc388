/*
 * Bucket lifetime kinds, each carrying a capitalised string that parse turns back into the
 * constant.
 */
package com.solnofen.bdfs.enums;

/**
 * 存储空间类型
 */
public enum BucketTypeEnum {
	/**
	 * 短暂
	 */
    TRANSIENT("Transient"),
	/**
	 * 临时
	 */
    TEMPORARY("Temporary"),
	/**
	 * 持久
	 */
    PERSISTENT("Persistent");

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    BucketTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive: only "Persistent" matches PERSISTENT, while "persistent" returns null, as
     * does null input.
     */
    public static BucketTypeEnum parse(String value) {
        for (BucketTypeEnum typeEnum : BucketTypeEnum.values()) {
            if (typeEnum.value.equals(value)) {
                return typeEnum;
            }
        }
        return null;
    }
}
