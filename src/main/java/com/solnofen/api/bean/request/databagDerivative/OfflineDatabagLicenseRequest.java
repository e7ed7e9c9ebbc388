/*
 * Request body naming one source by file, compare or integrate ID, plus project, package version
 * and offline validity period, with Lombok accessors.
 */
package com.solnofen.api.bean.request.databagDerivative;

import lombok.Data;

@Data
public class OfflineDatabagLicenseRequest {

    /**
     * 文件id 集成id 对比id传其中一个
     */
    private String fileId;
    private String compareId;
    private String integrateId;

    private String projectId;

    private String databagVersion;

    /**
     * 离线授权有效期
     */
    private String validityPeriod;
}
