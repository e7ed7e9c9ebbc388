/*
 * Represents a single key/value property with unit, value type, code, a parsed extension map and a
 * sort order that fastjson leaves out of its output. The constructors build on each other, the
 * richest delegating down to the two-argument one. Equality and hash use only key, value, unit and
 * valueType, which is what Property relies on when intersecting item lists.
 */
package com.solnofen.data.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.solnofen.data.common.SerializeIgnoreNullValue;

import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 属性项
 *
 */
@Data
@SerializeIgnoreNullValue
@NoArgsConstructor
public class PropertyItem {

    public PropertyItem(String key, String value){
        this.key = key;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public PropertyItem(String key, String value, String unit, Integer valueType, String code, String extension){
        this(key, value);
        this.unit = unit;
        this.valueType = valueType;
        this.code = code;
        // isNoneBlank with one argument skips null, empty and whitespace-only text, leaving
        // extension null.
        if(StringUtils.isNoneBlank(extension)) {
            try {
                // Any parse failure, such as text that is not a JSON object, is swallowed;
                // extension stays null while the fields set before it keep their values.
                this.extension = JSON.parseObject(extension, new TypeReference<Map<String,Object>>() {});
            }catch (Exception e){
                // 扩展信息解析失败时忽略
            }
        }
    }

    public PropertyItem(String key, String value, String unit, Integer valueType, String code, String extension, Integer orderNumber) {
        this(key, value, unit, valueType, code, extension);
        this.orderNumber = orderNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PropertyItem that = (PropertyItem) o;

        // Items with the same key, value, unit and valueType are equal even when code, extension
        // or orderNumber differ; value is typed Object, so its own equals decides.
        return new EqualsBuilder()
                .append(key, that.key)
                .append(value, that.value)
                .append(unit, that.unit)
                .append(valueType, that.valueType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals so that equal items share a hash code; because
        // equals and hashCode are declared here, Lombok's @Data does not generate its own.
        return new HashCodeBuilder(17, 37)
                .append(key)
                .append(value)
                .append(unit)
                .append(valueType)
                .toHashCode();
    }

    /**
     * 属性键
     */
    private String key;
    /**
     * 属性值
     */
    private Object value;
    /**
     * 单位
     */
    private String unit;
    /**
     * 值类型
     */
    private Integer valueType;
    /**
     * 编码
     */
    private String code;
    /**
     * 扩展信息
     */
    private Map<String, Object> extension;

    /**
     * 排序值
     */
    @JSONField(serialize = false)
    private Integer orderNumber;
}
