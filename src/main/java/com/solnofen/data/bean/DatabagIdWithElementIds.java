/*
 * Pairs a databag id with the hash of a file id and a list of element ids.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * solnofenData库数据
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DatabagIdWithElementIds {
    /**
     * solnofenData内的模型id，唯一标识
     */
    private String databagId;

    /**
     * 文件id的hash值
     */
    private String fileIdHash;

    /**
     * elementId列表
     */
    private List<String> elementIds;

    /**
     * Builds from the databag id and element ids only, leaving fileIdHash null until it is set.
     */
    public DatabagIdWithElementIds(String databagId, List<String> elementIds) {
        this.databagId = databagId;
        this.elementIds = elementIds;
    }
}
