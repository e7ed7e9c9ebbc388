/*
 * 2D box given by min and max corners, which can be built from a flat list of numbers.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BoundingBox2D {
    private Coordinate2D min;
    private Coordinate2D max;

    public static BoundingBox2D instanceOf(List<Double> bbox){
        // Null, or fewer than four values, gives null; values past the fourth are ignored.
        if(bbox == null || bbox.size() < 4){
            return null;
        }
        // The order is minX, minY, maxX, maxY, so [1, 2, 5, 6] gives min (1,2) and max (5,6).
        return new BoundingBox2D(new Coordinate2D(bbox.get(0), bbox.get(1)),
                new Coordinate2D(bbox.get(2), bbox.get(3)));
    }

}
