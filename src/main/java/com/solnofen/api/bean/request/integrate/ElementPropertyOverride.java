/*
 * Describes one property rewrite to apply across a list of target files: elements are found by one
 * property key, and another key's value is changed according to a list of value pairs. The class
 * defines no toString, so when a FileIntegrateRequest prints its propertyOverrides list, each
 * entry shows Object's default text.
 */
package com.solnofen.api.bean.request.integrate;

import java.util.List;

public class ElementPropertyOverride {

    /** 目标文件列表 */
    private List<String> targetFileIds;

    /** 用于匹配的属性键 */
    private String keyToMatch;

    /** 该属性值将被改动 */
    private String keyToOverride;

    /** 改动列表 */
    private List<ElementPropertyValueOverride> valueOverrides;

    public String getKeyToMatch() {
        return keyToMatch;
    }

    public void setKeyToMatch(String keyToMatch) {
        this.keyToMatch = keyToMatch;
    }

    public String getKeyToOverride() {
        return keyToOverride;
    }

    public void setKeyToOverride(String keyToOverride) {
        this.keyToOverride = keyToOverride;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<ElementPropertyValueOverride> getValueOverrides() {
        return valueOverrides;
    }

    public void setValueOverrides(List<ElementPropertyValueOverride> valueOverrides) {
        this.valueOverrides = valueOverrides;
    }

    public List<String> getTargetFileIds() {
        return targetFileIds;
    }

    public void setTargetFileIds(List<String> targetFileIds) {
        this.targetFileIds = targetFileIds;
    }
}
