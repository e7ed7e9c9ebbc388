/*
 * Request carrying only the name of a project to create.
 */
package com.solnofen.sdk.bean.request;

import lombok.Data;

/**
 * 创建项目
 */
@Data
public class ProjectCreateRequest {
    private String name;
}
