/*
 * Lombok generates the accessors, equals, hashCode, toString and both constructors; the all-args
 * constructor takes the five fields in declaration order.
 */
package com.solnofen.api.bean.compatible.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 模型合并、分割解译产生的databag信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DerivateDatabagInfo {
    private Long modelId;
    private String originalDatabagId;
    private String databagVersion;
    private String databagId;
    private String status;

}
