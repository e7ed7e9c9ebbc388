package com.solnofen.scene.bean;

import lombok.Data;

/**
 * 初始观察视图
 */
@Data
public class HomeView {
    /**
     * 视图朝向
     */
    private Orientation orientation = new Orientation();
}
