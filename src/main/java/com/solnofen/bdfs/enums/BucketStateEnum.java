/*
 * Bucket states, each with a lowercase string that parse maps back to its constant.
 */
package com.solnofen.bdfs.enums;

/**
 * 存储空间状态
 */
public enum BucketStateEnum {
    /**
     * 打开
     */
    OPEN("open"),
    /**
     * 关闭
     */
    CLOSED("closed"),
    /**
     * 只读
     */
    READONLY("readonly"),
	/**
	 * 删除
	 */
    DELETED("deleted");

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    BucketStateEnum(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the stored string: "open" gives OPEN, but "OPEN" or null
     * returns null.
     */
    public static BucketStateEnum parse(String value) {
        for (BucketStateEnum stateEnum : BucketStateEnum.values()) {
            if (stateEnum.value.equals(value)) {
                return stateEnum;
            }
        }
        return null;
    }
}
