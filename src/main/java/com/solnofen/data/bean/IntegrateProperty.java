/*
 * Adds a file id hash to Property, and equality and hash code also compare the inherited Property
 * fields.
 */
package com.solnofen.data.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IntegrateProperty extends Property {
    /**
     * 文件IdHash
     */
    private String fileIdHash;
}
