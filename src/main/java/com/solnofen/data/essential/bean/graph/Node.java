/*
 * A graph node record that adds a list of primary-key property names to Record's label and value
 * map, and reports its type as "node".
 */
package com.solnofen.data.essential.bean.graph;

import java.util.List;

import lombok.experimental.Accessors;

/**
 * 节点实体
 */
@Accessors(chain = false)
public class Node extends Record {

    /**
     * 主键属性集合
     */
    private List<String> primaryKeys;

    public Node() {
        super();
    }

    public Node(String label, List<String> primaryKeys) {
        setLabel(label);
        this.primaryKeys = primaryKeys;
    }

    @Override
    public String type() {
        return "node";
    }

    /**
     * Narrows the return type so chained set calls stay typed as Node.
     */
    @Override
    public Node set(String key, Value value) {
        return (Node) super.set(key, value);
    }

    @Override
    public void clear() {
        // Clears the list in place, so a list handed to the constructor or setter is emptied too;
        // a null list is skipped.
        if (primaryKeys != null && !primaryKeys.isEmpty()) {
            primaryKeys.clear();
        }
        super.clear();
    }

    public void setPrimaryKeys(List<String> primaryKeys) {
        this.primaryKeys = primaryKeys;
    }

    public List<String> getPrimaryKeys() {
        return primaryKeys;
    }
}
