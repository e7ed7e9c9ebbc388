/*
 * Plugs into fastjson as an ObjectSerializer for Date fields. It formats each instant in UTC with
 * millisecond precision and a literal Z suffix.
 */
package com.solnofen.bean.v1;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.lang.reflect.Type;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Writes a Date as UTC text in the pattern GMT8Deserializer reads, e.g. "2020-01-01T00:00:00.123Z".
 */
public class GMT0Serializer implements ObjectSerializer {

    private static final DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"));

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        // A null field is written as JSON null instead of being formatted, since calling toInstant
        // on null would throw.
        if (object == null) {
            serializer.writeNull();
            return;
        }
        // The fixed UTC zone keeps the output independent of the JVM's default zone, and a
        // non-Date value fails the cast with ClassCastException.
        serializer.write(dateTimeFormatter.format(((Date) object).toInstant()));
    }
}
