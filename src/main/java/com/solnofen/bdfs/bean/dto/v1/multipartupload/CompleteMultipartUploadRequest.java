/*
 * Carries just the upload id, with Lombok-generated getters, setters and equality.
 */
package com.solnofen.bdfs.bean.dto.v1.multipartupload;

import lombok.Data;

/**
 * 合并分片
 */
@Data
public class CompleteMultipartUploadRequest {
    private String uploadId;
}
