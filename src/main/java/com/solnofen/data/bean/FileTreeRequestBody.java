/*
 * Request body holding a list of hierarchy names and a map of custom node keys. Both are stored
 * and returned by reference through plain accessors with no default, so either may be null.
 */
package com.solnofen.data.bean;

import java.util.List;
import java.util.Map;

public class FileTreeRequestBody {
    private List<String> desiredHierarchy;
    private Map<String, String> customizedNodeKeys;

    public List<String> getDesiredHierarchy() {
        return desiredHierarchy;
    }

    public void setDesiredHierarchy(List<String> desiredHierarchy) {
        this.desiredHierarchy = desiredHierarchy;
    }

    public Map<String, String> getCustomizedNodeKeys() {
        return customizedNodeKeys;
    }

    public void setCustomizedNodeKeys(Map<String, String> customizedNodeKeys) {
        this.customizedNodeKeys = customizedNodeKeys;
    }
}
