/*
 * Describes one material override: the target type and target, the texture and color material ids,
 * and its place in the override order.
 */
package com.solnofen.data.bean;

import java.beans.ConstructorProperties;

import lombok.Data;

/**
 * No no-argument constructor exists, because an all-argument one is declared.
 */
@Data
public class MaterialOverrideItemReq {
    /**
     * 材质覆盖项的 ID
     */
    private String id;
    /**
     * 目标类型
     */
    private String targetType;
    /**
     * 目标
     */
    private String target;
    /**
     * 贴图材质 ID
     */
    private String textureMaterial;
    /**
     * 颜色材质ID
     */
    private String colorMaterial;
    /**
     * 材质覆盖项的顺序
     */
    private Integer overrideSequence;

    /**
     * Names each parameter in order so bean-aware deserializers can build the object through this
     * constructor.
     */
    @ConstructorProperties({"id", "targetType", "target", "textureMaterial", "colorMaterial", "overrideSequence"})
    public MaterialOverrideItemReq(String id, String targetType, String target, String textureMaterial,
            String colorMaterial, Integer overrideSequence) {
        this.id = id;
        this.targetType = targetType;
        this.target = target;
        this.textureMaterial = textureMaterial;
        this.colorMaterial = colorMaterial;
        this.overrideSequence = overrideSequence;
    }
}
