package com.solnofen.scene.bean;

import lombok.Data;

/**
 * 场景资源 子资源
 */
@Data
public class ModelRes {
    /**
     * 模型ID
     */
    private Long modelId;
    /**
     * 模型来源
     */
    private String modelType;
}
