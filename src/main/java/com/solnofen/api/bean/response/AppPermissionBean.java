/*
 * Holds one app key's upload permissions as a Lombok data object: size cap in megabytes, allowed
 * formats split into default and custom sets, priority, concurrency scope, integration file limit
 * and load mode.
 */
package com.solnofen.api.bean.response;

import lombok.Data;

/**
 * No constructor is declared, so the class has only the default no-argument one.
 */
@Data
public class AppPermissionBean {
    /**
     * appKey
     */
    private String appKey;
    /**
     * 最大文件尺寸(MB)
     */
    private Long maxLength;
    /**
     * 支持的单文件格式
     */
    private String supportTypes;
    /**
     * 支持默认的单文件格式
     */
    private String defaultSupportTypes;
    /**
     * 支持自定义的单文件格式
     */
    private String customSupportTypes;

    /**
     * 优先级
     */
    private String priority;
    /**
     * 并发权限
     */
    private String scope;
    /**
     * 集成文件数量限制
     */
    private Integer integrateFileNumLimit;
    /**
     * 加载方式权限
     */
    private String loadMode;
}
