package com.solnofen.data.enums;

/**
 * 材质下载格式
 *
 */
public enum MaterialFormat {
    /**
     * 材质ID列表
     */
    ID,
    /**
     * instance json，不包含纹理资源
     */
    INSTANCE_JSON,
    /**
     * instance json, 包含纹理资源指向databag下的resource
     */
    FULL_INSTANCE_JSON
}
