/*
 * Three millisecond timeouts, each zero until set, with Lombok accessors.
 */
package com.solnofen.sdk.config;

import lombok.Data;

/**
 * 客户端超时配置，单位毫秒
 */
@Data
public class Config {
    private long connectTimeout;
    private long writeTimeout;
    private long readTimeout;
}
