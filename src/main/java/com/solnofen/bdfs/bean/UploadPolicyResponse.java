/*
 * Carries an upload URL, a maximum length and an expiry time, with Lombok-generated accessors.
 */
package com.solnofen.bdfs.bean;

import lombok.Data;

/**
 * 上传策略
 */
@Data
public class UploadPolicyResponse {
    private String uploadUrl;
    private Long maxLength;
    private Long expireTime;
}
