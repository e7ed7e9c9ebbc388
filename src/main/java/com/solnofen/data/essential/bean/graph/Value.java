/*
 * Wraps one result value together with a ValueType chosen by create, which is the only way to
 * build an instance because the constructor is private. create checks the runtime class in a fixed
 * order and rejects anything unsupported. The as* accessors cast the stored object back, and
 * asValueString renders it as text according to its type.
 */
package com.solnofen.data.essential.bean.graph;

import com.alibaba.fastjson.JSON;
import com.solnofen.data.essential.enums.graph.ValueType;
import com.solnofen.data.essential.exception.graph.InvalidValueTypeException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;

import lombok.SneakyThrows;

/**
 * 返回结果封装值
 *
 */
public final class Value {

    /**
     * 本地默认时区
     */
    private final static TimeZone tz = TimeZone.getDefault();

    /**
     * 获取当前时间的表达式
     */
    public final static Value LOCAL_DATE_TIME_NOW = create(String.format("localdatetime({timezone:'%s'})",
            tz.getID()));

    /**
     * 数据值得对象
     */
    private Object valueObject;

    /**
     * 数据类型
     */
    private ValueType valueType;

    private Value() {
    }

    /**
     * A null value yields 0 rather than null. Any other value must be exactly this boxed type or
     * the cast throws ClassCastException, so an Integer value cannot be read with asLong.
     */
    public Long asLong() {
        return valueObject == null ? 0L : (Long) valueObject;
    }

    public Integer asInt() {
        return valueObject == null ? 0 : (Integer) valueObject;
    }

    public Double asDouble() {
        return valueObject == null ? 0d : (Double) valueObject;
    }

    public Float asFloat() {
        return valueObject == null ? 0f : (Float) valueObject;
    }

    public String asString() {
        return Optional.ofNullable(valueObject).map(Object::toString).orElse(null);
    }

    /**
     * Unlike the numeric accessors, these casts return null for a null value.
     */
    public Boolean asBoolean() {
        return (Boolean) valueObject;
    }

    public Date asDate() {
        return (Date) valueObject;
    }

    public List<Object> asList() {
        return (List<Object>) valueObject;
    }

    public Boolean isNull() {
        return valueObject == null;
    }

    @SneakyThrows
    public static Value create(Object val) {
        // Each check runs only while type is still Invalid, so the first match wins. A null fails
        // every instanceof and reaches the Null case, while a Short or BigDecimal stays Invalid
        // and throws.
        ValueType type = ValueType.Invalid;
        if (val instanceof Long) {
            type = ValueType.Long;
        }
        if (type == ValueType.Invalid && val instanceof Integer) {
            type = ValueType.Integer;
        }
        if (type == ValueType.Invalid && val instanceof Double) {
            type = ValueType.Double;
        }
        if (type == ValueType.Invalid && val instanceof Float) {
            type = ValueType.Float;
        }
        if (type == ValueType.Invalid && val instanceof String) {
            type = ValueType.String;
        }
        if (type == ValueType.Invalid && val instanceof Boolean) {
            type = ValueType.Boolean;
        }
        if (type == ValueType.Invalid && val instanceof Date) {
            type = ValueType.Date;
        }
        if (type == ValueType.Invalid && val instanceof List) {
            type = ValueType.List;
        }
        if (type == ValueType.Invalid && val == null) {
            type = ValueType.Null;
        }
        if (type == ValueType.Invalid) {
            throw new InvalidValueTypeException();
        }

        Value value = new Value();
        value.valueObject = val;
        value.valueType = type;
        return value;
    }

    public String asValueString() {

        // A Null value falls to default and returns null.
        switch (valueType) {
            case Long:
            case Integer:
            case Double:
            case Float:
            case String:
            case Boolean:
                return Objects.toString(valueObject, null);
            case Date:
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe; it formats in the JVM default zone, down to milliseconds.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                return sdf.format(valueObject);
            case List:
                // Lists are serialized to JSON text by fastjson, for example [1,"a"].
                return JSON.toJSONString(asList());
            default:
                return null;
        }
    }

    public ValueType getValueType() {
        return valueType;
    }
}
