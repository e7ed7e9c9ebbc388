/*
 * Maps each data-bag output format to its lowercase type string, a length unit and a default
 * top-floor height in that unit; parse turns a type string back into a constant.
 */
package com.solnofen.data.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum DataBagOutputType {
    /**
     * The two defaults match: 4000 in millimetres here and 4.0 in metres below both come to four
     * metres.
     */
    BMD("bmd", "mm", 4_000.0f),
    BIMTILES("bimtiles", "m", 4.0f),
    ;

    private final String type;
    private final String unit;
    private final float defaultTopFloorHeight;

    DataBagOutputType(String type, String unit, float defaultTopFloorHeight) {
        this.type = type;
        this.unit = unit;
        this.defaultTopFloorHeight = defaultTopFloorHeight;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public float getDefaultTopFloorHeight() {
        return defaultTopFloorHeight;
    }

    /**
     * Built once at class load; Collectors.toMap throws at startup if two constants ever share a
     * type string.
     */
    private static final Map<String, DataBagOutputType> MAP = Arrays.stream(DataBagOutputType.values()).collect(Collectors.toMap(DataBagOutputType::getType, Function.identity()));

    /**
     * Case-sensitive: "bmd" gives BMD, "BMD" gives null, and unknown strings return null rather
     * than throwing.
     */
    public static DataBagOutputType parse(String type) {
        return MAP.get(type);
    }
}
