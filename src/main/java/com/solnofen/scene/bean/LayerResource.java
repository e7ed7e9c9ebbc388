package com.solnofen.scene.bean;

import com.solnofen.scene.anno.Create;
import com.solnofen.scene.anno.InternalCreate;
import com.solnofen.scene.anno.InternalUpdate;
import com.solnofen.scene.anno.JointCheck;
import com.solnofen.scene.anno.Update;

import lombok.Data;

/**
 * 场景资源（图层）
 */
@Data
@JointCheck(groups = {InternalCreate.class, InternalUpdate.class, Create.class, Update.class})
public class LayerResource {
    /**
     * 图层类型
     */
    private String typeName;
    /**
     * 切片、地形图层地址
     */
    private String url;
    /**
     * 优先级
     */
    private Integer priority;
    /**
     * 图层ID
     */
    private String id;
    /**
     * 图层名称
     */
    private String name;
    /**
     * 父图层ID
     */
    private String parentId;
}
