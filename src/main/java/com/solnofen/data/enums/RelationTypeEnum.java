/*
 * Pairs each relation kind with a byte type code from 1 to 4 and a Chinese description, with no
 * lookup from code back to constant.
 */
package com.solnofen.data.enums;

public enum RelationTypeEnum {
    CHILD((byte)1,"子关系"),
    STANDARD_FLOOR((byte)2,"标准层关系"),
    PROPERTY_MAP((byte)3,"属性映射关系"),
    ZSK((byte)4,"装饰块");

    private byte type;
    private String desc;

    RelationTypeEnum(byte type,String desc){
        this.type=type;
        this.desc = desc;
    }

    public byte getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
