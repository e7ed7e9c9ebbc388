/*
 * Holds the response data for one model and its render package. It carries identity fields, render
 * protocol and version, and capability flags. It also carries nested sub-render entries, derived
 * bake, split and shell databags, drawings, scene, extraction switches, module data and load mode.
 * The class only carries values and does no filling or checking of its own. Flags and switches use
 * wrapper types, so any of them may be null and mean "not set" rather than false.
 */
package com.solnofen.api.bean.compatible.response;

import com.solnofen.api.bean.response.moduleData.ModuleDataDetailBean;
import com.solnofen.scene.bean.SceneJson;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class ModelVersionInfo {
    /**
     * 模型id
     */
    private Long modelId;

    /**
     * 模型类型
     */
    private Byte type;

    /**
     * 模型名称
     */
    private String name;

    /**
     * 渲染版本号
     */
    private String renderVersion;

    /**
     * 渲染包数据协议
     */
    private String renderType;

    /**
     * 解析方式
     */
    private String workerType;

    /**
     * 包数据id
     */
    private String databagId;

    /**
     * 模型类型
     */
    private String modelType;

    /**
     * JS SDK版本
     */
    private String jsSDKVersion;

    /**
     * 是否包含组件树
     */
    private Boolean isSupportModelTree;

    /**
     * 是否包含组件属性列表
     */
    private Boolean isSupportComponentProperty;

    /**
     * 是否包含小地图
     */
    private Boolean isSupportMiniMap;

    /**
     * 是否包含族类型列表
     */
    private Boolean isSupportFamilyTypeList;

    /**
     * 是否包含材质属性
     */
    private Boolean isSupportMaterialProperty;

    /**
     * 是否支持漫游
     */
    private Boolean isSupportWalk;

    /**
     * 是否包含户型图
     */
    private Boolean isSupportRoomArea;

    /**
     * 是否支持图纸
     */
    private Boolean isSupportDrawing;

    /**
     * 子渲染包
     */
    private List<RenderInfo> subRenders;

    /**
     * 渲染包中信息配置
     */
    private Map<String, String> config;

    /**
     * 渲染包中烘培包信息
     */
    private DerivateDatabagInfo bake;

    /**
     * 渲染包中分割包信息
     */
    private DerivateDatabagInfo split;

    /**
     * 渲染包中壳包信息
     */
    private DerivateDatabagInfo shell;

    /**
     * 渲染包中集成图纸信息
     */
    private IntegrateDrawingsInfo integrateDrawings;

    /**
     * 三维场景
     */
    private SceneJson sceneJsonInfo;

    /**
     * 提取类型及其开关
     */
    private Map<String, Boolean> extractType;

    /**
     * 模块数据
     */
    private ModuleDataDetailBean moduleData;

    /**
     * 加载模式
     */
    private String loadMode;
}
