/*
 * Response holding one token string, with accessors generated by Lombok.
 */
package com.solnofen.sdk.bean.response;

import lombok.Data;

/**
 * 访问令牌
 */
@Data
public class AccessTokenBean {
    private String token;
}
