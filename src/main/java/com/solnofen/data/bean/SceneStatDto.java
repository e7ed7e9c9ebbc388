/*
 * Holds scene statistics for one databag and worker type: element, geometry, triangle and vertex
 * totals, plus primitive, box, pipe, mesh and unique counts, with record timestamps.
 */
package com.solnofen.data.bean;

import lombok.Data;

import java.util.Date;

@Data
public class SceneStatDto {

    private String databagId;
    private String workerType;

    /**
     * Boxed counts stay null until set, so an absent count differs from zero.
     */
    private Integer elementCount;
    private Integer geometryTotalCount;
    private Integer triangleTotalCount;
    private Integer vertexTotalCount;

    private Integer primitiveTotalCount;
    private Integer boxGeometryCount;
    private Integer pipeGeometryCount;
    private Integer meshCount;
    private Integer uniqueMeshCount;
    private Integer uniqueTriangleCount;
    private Integer uniqueVertexCount;

    private Date createTime;
    private Date updateTime;
}
