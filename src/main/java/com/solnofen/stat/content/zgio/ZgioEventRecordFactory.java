/*
 * Builds event records for one app key. The basic and custom parts are each turned to JSON and
 * read back as maps, and their keys are merged into the record's property map. The two-argument
 * method defaults the platform to JS.
 */
package com.solnofen.stat.content.zgio;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

import java.util.Collections;
import java.util.Map;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class ZgioEventRecordFactory {
    private String zgioAppKey;
    
    public ZgioEventRecordFactory(String zgioAppKey) {
        this.zgioAppKey = zgioAppKey;
    }
    
    public ZgioEventRecordContent createEventRecord(ZgioBasicEventPart basicPart, Object customPart) {
        return createEventRecord(basicPart, customPart, PlatForm.JS);
    }

    public ZgioEventRecordContent createEventRecord(ZgioBasicEventPart basicPart, Object customPart, PlatForm platForm) {
        Assert.notNull(basicPart, "basicEventPart in eventPart can not be null");
        // A null platform falls back to JS, just as the two-argument overload does.
        if(platForm == null) {
            platForm = PlatForm.JS;
        }
        ZgioEventRecordContent eventRecord = new ZgioEventRecordContent();
        eventRecord.setAk(zgioAppKey);
        eventRecord.setDt("evt");
        eventRecord.setPl(platForm.name);
        // The JSON round trip applies the @JSONField names, so keys come out as "$ct", "$eid" and
        // "$cuid". Fastjson skips null fields by default, so an all-null basic part gives an empty
        // map.
        Map<String, Object> partMap = JSON.parseObject(JSON.toJSONString(basicPart), new TypeReference<Map<String, Object>>() {}, new Feature[0]);
        Map<String, Object> customPartMap = Collections.emptyMap();
        if(customPart != null) {
            customPartMap = JSON.parseObject(JSON.toJSONString(customPart), new TypeReference<Map<String, Object>>() {}, new Feature[0]);
        }
        // If the basic map is empty, the custom map is used alone. Otherwise custom keys are
        // copied over it, so a custom "$eid" key replaces the basic value.
        if(CollectionUtils.isEmpty(partMap)) {
            eventRecord.setPr(customPartMap);
        } else {
            if(customPartMap != null) {
                partMap.putAll(customPartMap);
            }
            eventRecord.setPr(partMap);
        }

        return eventRecord;
    }

    /**
     * Each constant carries the short code written into the record's platform field; for example,
     * ANDROID gives "and".
     */
    public static enum PlatForm {
        JS("js"),
        ANDROID("and"),
        IOS("ios");
        private String name;
        PlatForm(String name) {
            this.name = name;
        }
    }

}
