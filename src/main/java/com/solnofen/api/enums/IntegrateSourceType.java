/*
 * Source kinds for an integration, looked up case-insensitively through a map with lowercased
 * keys, with helpers that test whether a source is a file.
 */
package com.solnofen.api.enums;

import com.solnofen.api.bean.request.integrate.IntegrateSource;

import java.util.HashMap;

public enum IntegrateSourceType {

    FILE("file"), DATABAG("databag");

    private final String type;

    IntegrateSourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Keys are stored lowercased and parse lowercases its input, so "FILE" and "File" both find
     * FILE.
     */
    private static HashMap<String, IntegrateSourceType> map = new HashMap<>();

    static {
        for (IntegrateSourceType value : IntegrateSourceType.values()) {
            map.put(value.getType().toLowerCase(), value);
        }
    }

    /**
     * type must be non-null, since toLowerCase is called on it before the lookup.
     */
    public static IntegrateSourceType parse(String type) {
        return map.get(type.toLowerCase());
    }

    /**
     * Compares by identity with the source's own type, so a null type gives false.
     */
    public static boolean isIntegratedBySourceFile(IntegrateSource source){
        return FILE == source.getIntegrateSourceType();
    }

    public static boolean isIntegratedBySourceFile(String type){
        return FILE == parse(type);
    }
}
