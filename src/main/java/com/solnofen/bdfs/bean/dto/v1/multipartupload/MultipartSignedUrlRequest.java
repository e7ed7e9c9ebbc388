/*
 * Pairs an upload id with a part number; Lombok generates the accessors.
 */
package com.solnofen.bdfs.bean.dto.v1.multipartupload;

import lombok.Data;

/**
 * 分片上传的签名URL
 */
@Data
public class MultipartSignedUrlRequest {
    private String uploadId;
    private Integer partNumber;
}
