/*
 * Three signed URL kinds as plain constants, with no lookup helper.
 */
package com.solnofen.bdfs.enums;

/**
 * 签名Url类型
 */
public enum SignedUrlType {
    PRIVATE,
    PUBLIC,
    INTERNAL,
}
