/*
 * Holds a key and a secret; Lombok lets it be built empty or from both values.
 */
package com.solnofen.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 访问凭证
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Credential {
    private String key;
    private String secret;
}
