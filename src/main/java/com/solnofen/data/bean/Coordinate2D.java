/*
 * Holds two boxed Double components, so either may be null, unlike Coordinate.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 二维坐标
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Coordinate2D {
    private Double x;
    private Double y;
}
