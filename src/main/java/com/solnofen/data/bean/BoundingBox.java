/*
 * Axis-aligned 3D box given by its min and max corners, with a test for whether it fully contains
 * another box.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public final class BoundingBox {
    private Coordinate min;
    private Coordinate max;

    /**
     * 当前bbox是否包含完全包含另一个bbox
     */
    public boolean containAnother(BoundingBox another){
        // Checks each axis with inclusive bounds, so min (0,0,0) max (10,10,10) contains min
        // (0,0,0) max (10,5,10) because equal bounds pass. Both boxes need min and max set.
        return another.min.getX() >= min.getX()
                && another.max.getX() <= max.getX()
                && another.min.getY() >= min.getY()
                && another.max.getY() <= max.getY()
                && another.min.getZ() >= min.getZ()
                && another.max.getZ() <= max.getZ()
                ;
    }

}
