/*
 * Holds a file id hash together with its related element ids, and is filled in through chained
 * setters.
 */
package com.solnofen.data.bean;

import lombok.Data;

import java.util.List;

@Data
public class EssentialPipingSystemIntegrateIds {
    /**
     * file id hash
     */
    private String fileIdHash;

    /**
     * relation of element ids
     */
    private List<String> elementIds;

    /**
     * These setters return this so calls can be chained, and Lombok does not generate its own void
     * setter when one with the same name exists.
     */
    public EssentialPipingSystemIntegrateIds setFileIdHash(String fileIdHash) {
        this.fileIdHash = fileIdHash;
        return this;
    }

    public EssentialPipingSystemIntegrateIds setElementIds(List<String> elementIds) {
        this.elementIds = elementIds;
        return this;
    }
}
