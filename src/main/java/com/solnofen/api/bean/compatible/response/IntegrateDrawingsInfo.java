/*
 * Mutable holder for an integration id, a databag id, a databag version and a status string. It is
 * created empty or by the four-argument constructor, and its values are read back through plain
 * getters and setters.
 */
package com.solnofen.api.bean.compatible.response;

/**
 * 多张图纸合成WEB2D产生的databag信息
 */
public class IntegrateDrawingsInfo {
    private Long drawingIntegrateId;
    private String databagId;
    private String databagVersion;
    private String status;

    /**
     * Leaves all four fields null until they are set.
     */
    public IntegrateDrawingsInfo() {
    }

    /**
     * Three of the four parameters are Strings, so passing databagId and databagVersion in swapped
     * order still compiles but stores each in the other's field.
     */
    public IntegrateDrawingsInfo(Long drawingIntegrateId, String databagId, String databagVersion, String status) {
        this.drawingIntegrateId = drawingIntegrateId;
        this.databagId = databagId;
        this.databagVersion = databagVersion;
        this.status = status;
    }

    public Long getDrawingIntegrateId() {
        return drawingIntegrateId;
    }

    public void setDrawingIntegrateId(Long drawingIntegrateId) {
        this.drawingIntegrateId = drawingIntegrateId;
    }

    public String getDatabagId() {
        return databagId;
    }

    public void setDatabagId(String databagId) {
        this.databagId = databagId;
    }

    public String getDatabagVersion() {
        return databagVersion;
    }

    public void setDatabagVersion(String databagVersion) {
        this.databagVersion = databagVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
