/*
 * Pairs each extractable feature's request key with the worker type that runs it, and resolves
 * keys through a map built once when the enum loads.
 */
package com.solnofen.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum ExtractionFeatureType {

    PIPE_SYSTEM("pipeSystem", "exportEssentialData"),
    CLEARANCE("clearance", "clearanceAnalysis");

    private final String extractType;
    private final String workerType;

    ExtractionFeatureType(String extractType, String workerType) {
        this.extractType = extractType;
        this.workerType = workerType;
    }

    public String getExtractType() {
        return extractType;
    }

    public String getWorkerType() {
        return workerType;
    }


    /**
     * Keyed by extractType, and Collectors.toMap throws on duplicate keys, so a new constant
     * reusing a key would fail class initialization. Lookups are exact and case-sensitive:
     * "PipeSystem" returns null.
     */
    private static final Map<String, ExtractionFeatureType> MAP = Arrays.stream(ExtractionFeatureType.values())
            .collect(Collectors.toMap(ExtractionFeatureType::getExtractType, Function.identity()));

    public static ExtractionFeatureType parse(final String extractType) {
        return MAP.get(extractType);
    }
}
