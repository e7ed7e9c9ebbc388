/*
 * Classifies a money movement as income, expense or refund, parsed from its string value.
 */
package com.solnofen.api.enums;

public enum IncomeExpenseType {
    INCOME("income"),
    EXPENSE("expense"),
    REFUND("refund");

    private String value;

    IncomeExpenseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive, and the constant's value is the receiver, so null input simply returns
     * null.
     */
    public static IncomeExpenseType parse(String value) {
        for (IncomeExpenseType e : values()) {
            if (e.getValue().equalsIgnoreCase(value)) {
                return e;
            }
        }
        return null;
    }
}
