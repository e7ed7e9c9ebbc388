/*
 * Tags the twelve tree-node kinds with one-byte codes 0x01 to 0x0c and converts both ways, from a
 * name ignoring case or from a byte, throwing IllegalArgumentException when nothing matches.
 */
package com.solnofen.data.enums;

public enum NodeType {

    specialty((byte) 0x01),
    systemType((byte) 0x02),
    floor((byte) 0x03),
    category((byte) 0x04),
    family((byte) 0x05),
    familyType((byte) 0x06),
    building((byte) 0x07),
    unit((byte) 0x08),
    roomType((byte) 0x09),
    room((byte) 0x0a),
    subFamilyType((byte) 0x0b),
    roomName((byte) 0x0c),
    ;

    NodeType(byte code) {
        this.code = code;
    }

    private byte code;

    public byte getCode() {
        return code;
    }

    /**
     * Matches the constant name regardless of case, so "FamilyType" gives familyType; null matches
     * nothing and throws.
     */
    public static NodeType toNodeType(String value) {
        for (NodeType type : NodeType.values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("value string can not be converted to NodeType.");
    }

    /**
     * Linear scan over the codes: 0x0a gives room, while 0x00 throws.
     */
    public static NodeType toNodeType(byte code) {
        for (NodeType type : NodeType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        throw new IllegalArgumentException("code can not be converted to NodeType.");
    }
}
