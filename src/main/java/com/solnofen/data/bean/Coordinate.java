/*
 * Holds three primitive double components, so unset values default to 0, not null.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 三维坐标
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Coordinate {
    private double x;
    private double y;
    private double z;
}
