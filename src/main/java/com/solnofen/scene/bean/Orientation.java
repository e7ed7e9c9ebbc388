package com.solnofen.scene.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 欧拉角
 * 场景视图朝向
 */
@Data
public class Orientation {
    /**
     * 左右回转
     */
    private BigDecimal yaw = new BigDecimal("0");
    /**
     * 俯仰，默认 -π/2
     */
    private BigDecimal pitch = new BigDecimal(Math.PI).divide(new BigDecimal(-2));
    /**
     * 滚转
     */
    private BigDecimal roll = new BigDecimal("0");
}
