/*
 * Mutable holder, via Lombok @Data, for an appKey and the permission settings sent with it.
 */
package com.solnofen.api.bean.request.app;

import lombok.Data;

@Data
public class  AppPermissionUpdateRequest {
    private String appKey;
    private Long maxLength;
    private String priority;
    private String supportTypes;
    private Integer integrateFileNumLimit;
    private String loadMode;
}
