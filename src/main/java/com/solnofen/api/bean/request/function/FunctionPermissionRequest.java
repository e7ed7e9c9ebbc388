/*
 * Holds string and string-list fields; Lombok @Data generates their accessors, equals, hashCode
 * and toString from these six fields.
 */
package com.solnofen.api.bean.request.function;

import java.util.List;

import lombok.Data;

@Data
public class FunctionPermissionRequest {

    private String appType;

    private String function;

    private List<String> permissions;

    private String permissionRange;

    private List<String> appKeys;

    private String permissionExpiry;

}
