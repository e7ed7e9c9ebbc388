/*
 * Round-trips a ClearanceResponse through fastjson to check how createTime is handled. It is
 * written as UTC text with milliseconds and a Z suffix, read back by GMT8Deserializer to the same
 * epoch millisecond, and a null stays null.
 */
package com.solnofen.bean.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.solnofen.api.bean.response.clearance.ClearanceResponse;

import java.util.Date;

import org.junit.jupiter.api.Test;

class JsonDatesTest {

    @Test
    void utcTextReadsBackToTheSameInstant() {
        ClearanceResponse response = new ClearanceResponse();
        response.setClearanceHeightId(5L);
        response.setCreateTime(new Date(1700000000123L));

        String json = JSON.toJSONString(response);
        assertEquals("2023-11-14T22:13:20.123Z", JSONObject.parseObject(json).getString("createTime"));

        ParserConfig config = new ParserConfig();
        // Registered on a new ParserConfig rather than the global one, so only these parse calls
        // use it.
        config.putDeserializer(Date.class, new GMT8Deserializer());
        ClearanceResponse read = JSON.parseObject(json, ClearanceResponse.class, config);
        assertEquals(1700000000123L, read.getCreateTime().getTime());

        response.setCreateTime(null);
        // WriteMapNullValue makes fastjson write the null field, which it otherwise leaves out.
        String withNull = JSON.toJSONString(response, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue);
        assertTrue(withNull.contains("\"createTime\":null"), withNull);
        ClearanceResponse readNull = JSON.parseObject(withNull, ClearanceResponse.class, config);
        assertNull(readNull.getCreateTime());
    }
}
