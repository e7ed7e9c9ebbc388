/*
 * Marked deprecated; pairs each derivative kind with a byte code from 1 to 3 and a name, and
 * parses either form.
 */
package com.solnofen.api.enums;

@Deprecated
public enum DerivativeType {
    TRANSLATE((byte)1, "translate"),
    INTEGRATE((byte)2, "integrate"),
    MODELCOMPARE((byte)3, "modelCompare");

    private Byte value;
    private String name;

    DerivativeType(Byte value, String name){
        this.value = value;
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static DerivativeType parse(Byte value) {
        for(DerivativeType e : DerivativeType.values()) {
            if (e.value.equals(value)) return e;
        }
        return null;
    }

    /**
     * Name matching ignores case, so "modelcompare" gives MODELCOMPARE; null or unknown input
     * gives null, and so does code 0 in the Byte overload.
     */
    public static DerivativeType parse(String name) {
        for(DerivativeType e : DerivativeType.values()) {
            if (e.name.equalsIgnoreCase(name)) return e;
        }
        return null;
    }
}
