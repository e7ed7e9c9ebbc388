/*
 * Gives the eight quantity-grouping node kinds their own one-byte codes 0x01 to 0x08, which differ
 * from NodeType's: floor is 0x01 here but 0x03 there. Converts from a case-insensitive name or a
 * byte, throwing IllegalArgumentException on no match.
 */
package com.solnofen.data.enums;

public enum QuantityAggregateNodeType {

    floor((byte) 0x01),
    category((byte) 0x02),
    family((byte) 0x03),
    familyType((byte) 0x04),
    room((byte) 0x05),
    quantityCode((byte) 0x06),
    subFamilyType((byte) 0x07),
    zsk((byte) 0x08),
    ;

    QuantityAggregateNodeType(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * Case-insensitive name match: "ZSK" gives zsk, while null or an unknown name throws.
     */
    public static QuantityAggregateNodeType toQuantityAggregateNodeType(String value) {
        for (QuantityAggregateNodeType type : QuantityAggregateNodeType.values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("value string can not be converted to NodeType.");
    }

    /**
     * Byte lookup by scan: 0x06 gives quantityCode, 0x09 throws.
     */
    public static QuantityAggregateNodeType toQuantityAggregateNodeType(byte code) {
        for (QuantityAggregateNodeType type : QuantityAggregateNodeType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("code can not be converted to NodeType.");
    }
}
