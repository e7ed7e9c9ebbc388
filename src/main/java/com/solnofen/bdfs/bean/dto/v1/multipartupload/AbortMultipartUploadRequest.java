/*
 * Carries only an upload id, with Lombok-generated accessors and equality.
 */
package com.solnofen.bdfs.bean.dto.v1.multipartupload;

import lombok.Data;

/**
 * 取消分片上传
 */
@Data
public class AbortMultipartUploadRequest {
    private String uploadId;
}
