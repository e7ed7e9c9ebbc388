/*
 * Lists clash types, with Clearance the only one whose needTolerance is true.
 */
package com.solnofen.api.enums;

public enum ClashType {

    Hard(false),
    Clearance(true),
    Duplicates(false),;

    private final boolean needTolerance;

    ClashType(boolean needTolerance) {
        this.needTolerance = needTolerance;
    }

    public boolean needTolerance() {
        return this.needTolerance;
    }

}
