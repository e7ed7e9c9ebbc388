/*
 * Names each export kind twice: by the type string callers send and by the worker type string that
 * selects the processing worker. parse looks a constant up by type, and parseExportWorkerType
 * looks one up by worker type. Both compare ignoring case, walk the constants in declaration order
 * and return null when nothing matches.
 */
package com.solnofen.api.enums;

import org.apache.commons.lang3.StringUtils;

public enum ExportType {
    OFFLINE_DATABAG("offlineDatabag", "local-databag"),
    VR("vr", "datamesh"),
    BAKING("baking", "md-baking"),
    GLTF("gltf", "datamesh"),
    PLANE_SECTION("planeSection", "section-translate"),
    POINT_CLOUD("pointCloud", "genpointcloud"),
    THREED_TILES("3dTiles", "3dtiles-translate"),
    DRAWING_SPLIT("drawingSplit", "drawing-split"),
    SHELL("shell", "bimtiles-contour"),
    EXTRACT_FEATURES("extractFeatures", "drawing-feature"),
    IFC("ifc", "export-ifc");


    private String type;

    private String workerType;

    ExportType(String type, String workerType) {
        this.type = type;
        this.workerType = workerType;
    }

    public String getType() {
        return type;
    }

    public String getWorkerType() {
        return workerType;
    }

    public static ExportType parse(String type) {
        // A null type returns null here; an empty string matches no type and also ends with null.
        if (type == null) {
            return null;
        }

        for (ExportType item : ExportType.values()) {
            if (item.getType().equalsIgnoreCase(type)) {
                return item;
            }
        }
        return null;
    }

    /**
     * VR and GLTF share the worker type "datamesh", so a lookup of "DataMesh" returns VR, the
     * earlier constant, and never GLTF.
     */
    public static ExportType parseExportWorkerType(String workerType) {
        // Blank input, including null or spaces only, returns null before the loop runs.
        if (StringUtils.isBlank(workerType)) {
            return null;
        }

        for (ExportType item : values()) {
            if (item.getWorkerType().equalsIgnoreCase(workerType)) {
                return item;
            }
        }
        return null;
    }
}
