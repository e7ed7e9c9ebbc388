/*
 * A flat record for one model, holding its ids, data bag and render versions, and flags for the
 * viewer features it supports.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ModelInfo {
    private String name;
    private Long modelId;
    private String modelType;
    private String databagId;
    private String databagVersion;
    private String jsSDKVersion;
    private String renderType;
    private String renderVersion;
    private boolean supportComponentProperty;
    private boolean supportFamilyTypeList;
    private boolean supportMiniMap;
    private boolean supportModelTree;

    public ModelInfo() {
    }
}
