/*
 * Holds a hub's id, name, tenant code, info and creation time as strings.
 */
package com.solnofen.bdfs.bean.dto;

import lombok.Data;

/**
 * Hub
 */
@Data
public class HubDTO {
    private String id;
    private String name;
    private String tenantCode;
    private String info;
    private String createTime;
}
