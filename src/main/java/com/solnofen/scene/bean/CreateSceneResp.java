/*
 * Response body carrying the new scene's ID in the scene_id field.
 */
package com.solnofen.scene.bean;

import lombok.Data;

/**
 * 创建场景返回结构体
 */
@Data
public class CreateSceneResp {

    /**
     * 场景ID
     */
    private Long scene_id;

    public CreateSceneResp() {
    }

    public CreateSceneResp(Long scene_id) {
        this.scene_id = scene_id;
    }

}
