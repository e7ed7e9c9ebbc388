/*
 * Wraps a single list of element ids as a Lombok data class.
 */
package com.solnofen.data.bean;

import lombok.Data;

import java.util.List;

@Data
public class FileBatchChildElementRequest {
    /**
     * 父节点id（bim id）
     */
    private List<String> elementIds;
}
