/*
 * Record bean the factory fills with app key, the "evt" type, platform code and merged property
 * map.
 */
package com.solnofen.stat.content.zgio;

import java.util.Map;

import lombok.Data;

@Data
public class ZgioEventRecordContent {
    private String ak;
    private String dt;
    private String pl;
    private Map<String, Object> pr;
}
