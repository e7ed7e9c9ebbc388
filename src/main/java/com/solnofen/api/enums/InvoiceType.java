/*
 * Invoice kinds, each with the value used in this API and the matching value for the payment
 * centre.
 */
package com.solnofen.api.enums;

public enum InvoiceType {
    E_GENERAL("e-general", "ELECINV"),
    VAT("VAT", "VAT");

    private String value;

    /**
     * 支付中心对应的发票类型
     */
    private String payCenterValue;

    InvoiceType(String value, String payCenterValue) {
        this.value = value;
        this.payCenterValue = payCenterValue;
    }

    public String getValue() {
        return value;
    }

    public String getPayCenterValue() {
        return payCenterValue;
    }

    /**
     * Matches value case-insensitively, not payCenterValue: "e-general" resolves to E_GENERAL, but
     * "ELECINV" returns null.
     */
    public static InvoiceType parse(String value) {

        for (InvoiceType item : values()) {
            if (item.getValue().equalsIgnoreCase(value)) {
                return item;
            }
        }

        return null;
    }
}
