/*
 * Request body for creating a scene, checked with Bean Validation groups, so the constraints
 * applied depend on the group the caller validates with. projectId is required only under
 * InternalCreate and Create, while name, sceneSetting and resources are checked under all four
 * groups. @Valid cascades into the scene setting and into each resource in the list.
 */
package com.solnofen.scene.bean;

import com.alibaba.fastjson.JSONObject;
import com.solnofen.scene.anno.Create;
import com.solnofen.scene.anno.InternalCreate;
import com.solnofen.scene.anno.InternalUpdate;
import com.solnofen.scene.anno.Update;
import com.google.common.collect.Lists;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * 创建场景请求体
 */
@Data
public class CreateSceneRequest {

    /**
     * 项目ID
     */
    @NotNull(message = "projectId不能为空.",groups = {InternalCreate.class,Create.class})
    private Long projectId;

    /**
     * Checked only under the internal groups, so validating with Create or Update lets a blank or
     * null appKey through.
     */
    @NotBlank(message = "appKey不能为空.",groups = {InternalCreate.class,InternalUpdate.class})
    private String appKey;
    /**
     * 场景名称
     */
    @NotBlank(message = "name is missing",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    @Length(max = 32,message = "name too long",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    private String name;

    /**
     * 场景配置
     */
    @NotNull(message = "场景配置信息不能为空.", groups = {InternalCreate.class, InternalUpdate.class, Create.class, Update.class})
    @Valid
    private SceneSetting sceneSetting = new SceneSetting();
    /**
     * 场景资源
     */
    @NotNull(message = "resources不能为空.",groups = {InternalCreate.class,InternalUpdate.class,Create.class,Update.class})
    private List<@Valid LayerResource> resources = Lists.newArrayList();

    /**
     * 环境特效
     */
    private List<JSONObject> effects;
}
