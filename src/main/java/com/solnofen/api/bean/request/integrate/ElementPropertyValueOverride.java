/*
 * Holds one value pair for a property override, the value to look for and the value to write.
 */
package com.solnofen.api.bean.request.integrate;

public class ElementPropertyValueOverride {

    private String valueToMatch;
    private String valueToOverride;

    public String getValueToMatch() {
        return valueToMatch;
    }

    /**
     * The parameter name differs from the field, but the value goes to valueToMatch.
     */
    public void setValueToMatch(String propertyValueToMatch) {
        this.valueToMatch = propertyValueToMatch;
    }

    public String getValueToOverride() {
        return valueToOverride;
    }

    public void setValueToOverride(String propertyValueToOverride) {
        this.valueToOverride = propertyValueToOverride;
    }

    @Override
    public String toString() {
        // Produces text such as "valueToMatch:A;valueToOverride:B;" with no spaces, and prints
        // "null" for an unset field.
        return "valueToMatch:" + valueToMatch + ";" + "valueToOverride:" + valueToOverride + ";";
    }

}
