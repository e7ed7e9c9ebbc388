/*
 * Share kinds with byte codes from 1 to 4.
 */
package com.solnofen.api.enums;

public enum ShareType {
    TRANSLATE_SHARE((byte)1),
    INTEGRATE_SHARE((byte) 2),
    COMPARE_SHARE((byte) 3),
    SCENE_SHARE((byte) 4);

    private Byte value;

    ShareType(Byte value) {
        this.value = value;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * Linear scan; a null code or any code outside 1 to 4 returns null.
     */
    public static ShareType parse(Byte value){
        for(ShareType e: values()){
            if (e.value.equals(value)){
                return e;
            }
        }
        return null;
    }

}
