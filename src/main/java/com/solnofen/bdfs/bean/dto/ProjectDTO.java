/*
 * Holds a project's id, owning hub id, name and ProjectType, with Lombok accessors.
 */
package com.solnofen.bdfs.bean.dto;

import com.solnofen.bdfs.enums.ProjectType;

import lombok.Data;

/**
 * 项目
 */
@Data
public class ProjectDTO {
    private String id;
    private String hubId;
    private String name;
    private ProjectType type;
}
