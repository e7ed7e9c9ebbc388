/*
 * Describes one object on a floor, either a space/block or an element, with its level, flattened
 * boundary, Z-range points and segments. Gson reads levelId or levelID, while fastjson leaves
 * levelId out when serializing.
 */
package com.solnofen.data.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 单条楼层对象. 可能是空间或者单体, 即每个 id 可能是 Space/Block 的 applicationId 也可能是Element的 elementId
 */
@Data
@NoArgsConstructor
public class ObjectOnFloor {
    /**
     * 单体的 ElementId 或者空间的 ApplicationId
     */
    protected String id;
    /**
     * 名称
     */
    protected String name;
    /**
     * 层 ID
     */
    @JSONField(serialize = false)
    @SerializedName(value = "levelId", alternate = {"levelID"})
    protected String levelId;
    /**
     * 平面后的楼层边界信息
     */
    protected String boundary;
    /**
     * Z向最小点
     */
    protected Coordinate minPt;
    /**
     * Z向最大点
     */
    protected Coordinate maxPt;

    /**
     * 分段后的boundary
     */
    protected List<String> boundarySegments;

    /**
     * Shallow copy: minPt, maxPt and the segment list are shared with o, so an edit made through
     * either object shows in both.
     */
    public ObjectOnFloor(ObjectOnFloor o) {
        this.id = o.id;
        this.name = o.name;
        this.levelId = o.levelId;
        this.boundary = o.boundary;
        this.minPt = o.minPt;
        this.maxPt = o.maxPt;
        this.boundarySegments = o.boundarySegments;
    }

    public static ObjectOnFloor cloneObjectOnFloor(ObjectOnFloor obj) {
        ObjectOnFloor newObj = new ObjectOnFloor();
        // Copies through the Lombok accessors, also by reference.
        BeanUtils.copyProperties(obj, newObj);
        return newObj;
    }
}
