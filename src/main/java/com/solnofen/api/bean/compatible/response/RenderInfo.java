/*
 * Describes one sub-render package listed in a model's render info, with its protocol, render
 * version, SDK version and four capability flags.
 */
package com.solnofen.api.bean.compatible.response;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated, so instances compare by identity and have no field-based
 * toString.
 */
@Getter
@Setter
public class RenderInfo {

    /**
     * 渲染包数据协议
     */
    private String renderType;

    /**
     * 渲染版本号
     */
    private String renderVersion;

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
}
