/*
 * Holds a single upload id, with accessors generated by Lombok @Data.
 */
package com.solnofen.bdfs.bean.dto.v1.multipartupload;

import lombok.Data;

/**
 * 分片上传
 */
@Data
public class InitMultipartUploadDTO {
    private String uploadId;
}
