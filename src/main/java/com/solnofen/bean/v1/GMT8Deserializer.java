/*
 * Fastjson deserializer that turns a timestamp string into a Date, returning null for blank text.
 * The text is read as a UTC instant and is not shifted to any other zone.
 */
package com.solnofen.bean.v1;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GMT8Deserializer implements ObjectDeserializer {

    private static final Logger log = LoggerFactory.getLogger(GMT8Deserializer.class);

    /**
     * Needs exactly three millisecond digits and a literal trailing Z; any other shape makes
     * LocalDateTime.parse throw.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");


    public GMT8Deserializer() {
    }

    @Override
    public Date deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        String dateStr = parser.getLexer().stringVal();
        if(StringUtils.isBlank(dateStr))
            return null;
        return _toGMT8Date(dateStr);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }

    private Date _toGMT8Date(String date){
        // Pins the zone-less local time to UTC, so a value ending 00:00:00.000Z becomes that same
        // instant.
        Instant instant = LocalDateTime.parse(date, dateTimeFormatter).atZone(ZoneId.of("UTC")).toInstant();
        return Date.from(instant);
    }
}
