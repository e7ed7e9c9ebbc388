/*
 * A single-property query condition made of a field name, a ValueFilter comparison and a Value. It
 * can only be built through create, because the constructor is private, and it has no setters.
 */
package com.solnofen.data.essential.query.graph;

import com.solnofen.data.essential.bean.graph.Value;
import com.solnofen.data.essential.enums.graph.ValueFilter;

public class QueryFilter {

    private String field; // 属性字段名

    private ValueFilter valueFilter;

    private Value value; // 属性值

    private QueryFilter() {}

    /**
     * No argument is checked, so a null field, filter or value is stored exactly as given.
     */
    public static QueryFilter create(String field, ValueFilter valueFilter, Value value) {
        QueryFilter filter = new QueryFilter();
        filter.field = field;
        filter.valueFilter = valueFilter;
        filter.value = value;

        return filter;
    }

    public String getField() {
        return field;
    }

    public ValueFilter getValueFilter() {
        return valueFilter;
    }

    public Value getValue() {
        return value;
    }
}
