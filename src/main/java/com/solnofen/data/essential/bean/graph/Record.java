/*
 * Base record from one bolt result: an optional label plus an insertion-ordered map of field names
 * to Value. Node and Relationship extend it, overriding type, set and clear.
 */
package com.solnofen.data.essential.bean.graph;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 一次bolt返回中的记录类
 */
@Accessors(chain = false)
public class Record {

    /**
     * A LinkedHashMap keeps keys() and values() in first-set order; setting an existing key
     * replaces its value without moving it.
     */
    private final Map<String, Value> valueMap;

    /**
     * 标签信息，参数类型为某个节点时，标签赋予为节点的label信息，以查询对象类型为边时，类型为relationship
     */
    @Getter
    @Setter
    private String label;

    protected Record() {
        valueMap = new LinkedHashMap<>();
    }

    /**
     * 获取所有结果集的key
     */
    public List<String> keys() {
        // Returns a new list, so changing it does not change the record.
        return new ArrayList<>(valueMap.keySet());
    }

    /**
     * 获取所有value
     */
    public List<Value> values() {
        return new ArrayList<>(valueMap.values());
    }

    /**
     * 根据字段名获取转换之后的Value对象
     *
     * @param key : 字段名
     */
    public Value get(String key) {
        return valueMap.get(key);
    }

    public Record set(String key, Value value) {
        valueMap.put(key, value);
        return this;
    }

    /**
     * 将Record对象的所有属性进行初始化，有效的辅助GC和记录的循环利用
     */
    public void clear() {
        this.label = null;
        valueMap.clear();
    }

    public String type() {
        return "";
    }
}
