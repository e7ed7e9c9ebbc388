/*
 * Holds a file item's identifiers, path, name, size, flags and creation time as text. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.solnofen.bdfs.bean.dto;

import lombok.Data;

/**
 * 文件项（文件或文件夹）；fileId 是其版本（文件）的ID
 */
@Data
public class FileItemDTO {
    private String id;
    private String fileId;
    private String projectId;
    private String parentId;
    private String path;
    private String name;
    private String sourceId;
    private Long length;
    private Boolean folder;
    private Boolean current;
    private String createTime;
}
