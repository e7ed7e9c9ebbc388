/*
 * Load modes parsed case-insensitively from their display strings, through a map keyed by the
 * lowercased mode.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;

public enum LoadModeEnum {
    FAST("Fast"),
    STRICT("Strict");

    String mode;
    /**
     * Holds the keys "fast" and "strict"; a duplicate lowercased mode would fail class
     * initialization.
     */
    private static Map<String, LoadModeEnum> MAP = Arrays.stream(LoadModeEnum.values()).collect(Collectors.toMap(l -> l.getMode().toLowerCase(), Function.identity()));
    public static LoadModeEnum parse(String loadMode) {
        // Spring's isEmpty is true for null and "", which return null before toLowerCase would
        // run. Whitespace is not trimmed, so " fast" also returns null.
        if (StringUtils.isEmpty(loadMode)) {
            return null;
        }

        return MAP.get(loadMode.toLowerCase());
    }

    public String getMode() {
        return mode;
    }

    LoadModeEnum(String mode) {
        this.mode = mode;
    }
}
