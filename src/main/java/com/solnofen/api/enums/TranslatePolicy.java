/*
 * Translation policies, each a string name plus a flag telling whether it overrides. A static map
 * keyed by lower-cased name is filled once when the class loads, and parse looks up the
 * lower-cased input in it, so "Override" resolves to OVERRIDE.
 */
package com.solnofen.api.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 转换策略
 */
public enum TranslatePolicy {
    DEFAULT("default", false),
    OVERRIDE("override", true);

    private final String policy;
    private final boolean isOverride;
    private static final Map<String, TranslatePolicy> map;

    static {
        map = new HashMap<>();
        for (TranslatePolicy value : values()) {
            map.put(value.getPolicy().toLowerCase(), value);
        }
    }

    TranslatePolicy(String policy, boolean isOverride) {
        this.policy = policy;
        this.isOverride = isOverride;
    }

    public String getPolicy() {
        return policy;
    }


    public boolean isOverride() {
        return isOverride;
    }

    public static TranslatePolicy parse(String policy) {
        // A null policy throws NullPointerException at toLowerCase, and an unknown one throws
        // IllegalArgumentException below, so this method never returns null.
        TranslatePolicy translatePolicy = map.get(policy.toLowerCase());
        if (null == translatePolicy) {
            throw new IllegalArgumentException("Translate Policy [" + policy + "] not supported!");
        }
        return translatePolicy;
    }

}
