/*
 * Accumulates element identifiers, each a file id plus an element id, together with one bounding
 * box that grows to cover every box passed in. Both add methods first append to the list created
 * in the constructor and then hand the given box to mergeBoundingBox, whose min and max corners
 * then widen axis by axis.
 */
package com.solnofen.data.bean;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class ElementsWithBoundingBox {

    /**
     * 构件标识
     */
    private List<ElementIdWithFileId> elements;

    /**
     * 属于elements的boundingBox
     */
    private BoundingBox boundingBox;

    /**
     * The list starts empty and non-null so the add methods can append without a null check.
     */
    public ElementsWithBoundingBox() {
        this.elements = new ArrayList<>();
    }

    /**
     * 合并且更新boundingBox
     *  @param fileId fileId
     * @param elementId  elementId
     * @param boundingBox boundingBox
     */
    public void addElement(String fileId, String elementId, BoundingBox boundingBox) {
        this.elements.add(new ElementIdWithFileId(fileId, elementId));

        this.mergeBoundingBox(boundingBox);
    }

    private void mergeBoundingBox(BoundingBox boundingBox) {
        // A null box leaves the current extent unchanged, while the elements passed with it are
        // still recorded.
        if (boundingBox == null) {
            return;
        }

        if (this.boundingBox == null) {
            // The first box is copied, so the later setX/setY/setZ calls leave the caller's object
            // as it was.
            Coordinate min = boundingBox.getMin();
            Coordinate max = boundingBox.getMax();
            this.boundingBox = new BoundingBox(new Coordinate(min.getX(), min.getY(), min.getZ()),
                    new Coordinate(max.getX(), max.getY(), max.getZ()));
        } else {
            // Per axis, min keeps the smaller value and max the larger: current min x 2 and max x
            // 5 merged with min x 1 and max x 4 give min x 1 and max x 5.
            if (this.boundingBox.getMin().getX() > boundingBox.getMin().getX()) {
                this.boundingBox.getMin().setX(boundingBox.getMin().getX());
            }
            if (this.boundingBox.getMin().getY() > boundingBox.getMin().getY()) {
                this.boundingBox.getMin().setY(boundingBox.getMin().getY());
            }
            if (this.boundingBox.getMin().getZ() > boundingBox.getMin().getZ()) {
                this.boundingBox.getMin().setZ(boundingBox.getMin().getZ());
            }
            if (this.boundingBox.getMax().getX() < boundingBox.getMax().getX()) {
                this.boundingBox.getMax().setX(boundingBox.getMax().getX());
            }
            if (this.boundingBox.getMax().getY() < boundingBox.getMax().getY()) {
                this.boundingBox.getMax().setY(boundingBox.getMax().getY());
            }
            if (this.boundingBox.getMax().getZ() < boundingBox.getMax().getZ()) {
                this.boundingBox.getMax().setZ(boundingBox.getMax().getZ());
            }
        }
    }

    /**
     * 合并且更新boundingBox
     *
     * @param elements elements
     * @param boundingBox boundingBox
     */
    public void addElements(List<ElementIdWithFileId> elements, BoundingBox boundingBox) {
        this.elements.addAll(elements);

        this.mergeBoundingBox(boundingBox);
    }
}
