/*
 * Mutable data holder for a model id, an original databag id, a databag version, a databag id and
 * a status string. An instance is either built empty and filled through setters, or built in one
 * step by the five-argument constructor. Each getter returns whatever value was stored last.
 */
package com.solnofen.api.bean.compatible.response;

/**
 * 模型烘焙解译产生的databag信息
 */
@Deprecated
public class BakeDatabagInfo {

    private Long modelId;
    private String originalDatabagId;
    private String databagVersion;
    private String databagId;
    private String status;

    /**
     * Leaves every field null, so callers must set each value they need.
     */
    public BakeDatabagInfo() {
    }

    /**
     * Four of the five parameters are Strings, so swapping originalDatabagId and databagId still
     * compiles but stores each in the other's field.
     */
    public BakeDatabagInfo(Long modelId, String originalDatabagId, String databagVersion, String databagId, String status) {
        this.modelId = modelId;
        this.originalDatabagId = originalDatabagId;
        this.databagVersion = databagVersion;
        this.databagId = databagId;
        this.status = status;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getOriginalDatabagId() {
        return originalDatabagId;
    }

    public void setOriginalDatabagId(String originalDatabagId) {
        this.originalDatabagId = originalDatabagId;
    }

    public String getDatabagVersion() {
        return databagVersion;
    }

    public void setDatabagVersion(String databagVersion) {
        this.databagVersion = databagVersion;
    }

    public String getDatabagId() {
        return databagId;
    }

    public void setDatabagId(String databagId) {
        this.databagId = databagId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
