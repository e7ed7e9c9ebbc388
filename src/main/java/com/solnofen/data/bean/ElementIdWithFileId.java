/*
 * Pairs a file id with an element id; Lombok lets it be built empty or from both values.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文件id与构件id
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ElementIdWithFileId {
    private String fileId;
    private String elementId;
}
