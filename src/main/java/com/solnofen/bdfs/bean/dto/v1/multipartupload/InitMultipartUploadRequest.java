/*
 * Carries the parent id and path, name, length and source id, with Lombok-generated accessors.
 */
package com.solnofen.bdfs.bean.dto.v1.multipartupload;

import lombok.Data;

/**
 * 初始化分片上传
 */
@Data
public class InitMultipartUploadRequest {
    private String parentId;
    private String parentPath;
    private String name;
    private Long length;
    private String sourceId;
}
