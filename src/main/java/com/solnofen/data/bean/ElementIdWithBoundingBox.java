/*
 * Pairs one element id with its bounding box as a Lombok data bean.
 */
package com.solnofen.data.bean;

import lombok.Data;

@Data
public class ElementIdWithBoundingBox {

    /**
     * 构件id
     */
    private String elementId;

    /**
     * 包围盒
     */
    private BoundingBox boundingBox;

}
