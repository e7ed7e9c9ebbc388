/*
 * Maps the source strings "file" and "integrate" to constants through a case-sensitive lookup map.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum ExtractionSourceType {
    FILE("file"),
    INTEGRATION("integrate");

    private String type;

    ExtractionSourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Built after the constants exist. Any unknown or differently cased string, such as "File",
     * yields null from parse, and a duplicate type would fail class loading.
     */
    private static Map<String, ExtractionSourceType> MAP = Arrays.stream(ExtractionSourceType.values()).collect(Collectors.toMap(ExtractionSourceType::getType, Function.identity()));

    public static ExtractionSourceType parse(String type) {
        return MAP.get(type);
    }
}
