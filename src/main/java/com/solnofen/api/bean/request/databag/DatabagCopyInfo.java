/*
 * Lombok data holder that pairs a resource package ID and a job ID with a flag marking common
 * packages.
 */
package com.solnofen.api.bean.request.databag;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DatabagCopyInfo {

    /**
     * 资源包ID
     */
    private String databagId;

    private Long jobId;

    /**
     * 是否为公共资源包
     */
    private boolean common;
}
