/*
 * Module kinds resolved from their exact type string through a map built at class load.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum ModuleType {
    LINKAGE_2D_3D("Linkage2D3D");

    private final String type;

    ModuleType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Case-sensitive: "Linkage2D3D" finds LINKAGE_2D_3D, while "linkage2d3d" returns null.
     */
    private static final Map<String, ModuleType> MAP = Arrays.stream(ModuleType.values())
            .collect(Collectors.toMap(ModuleType::getType, Function.identity()));

    public static ModuleType parse(final String type) {
        return MAP.get(type);
    }
}
