/*
 * Pairs a file item id with its upload status, both as strings.
 */
package com.solnofen.sdk.bean.response;

import lombok.Data;

/**
 * 文件项上传状态
 */
@Data
public class FileItemUploadStatusBean {
    private String fileItemId;
    private String status;
}
