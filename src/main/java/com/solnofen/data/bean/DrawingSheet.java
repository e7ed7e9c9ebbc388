/*
 * Holds a drawing's two-dimensional data as one view description plus a list of viewport entries,
 * each pairing 2D viewport and outline coordinate arrays with a view id, view type, elevation and
 * 3D view point.
 */
package com.solnofen.data.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

/**
 * 二维数据
 */
@Data
public class DrawingSheet {

    /**
     * Marked serialize = false, so fastjson leaves the file id out of the JSON it writes.
     */
    @JSONField(serialize = false) private Long fileId;

    private View viewInfo;

    private List<PortAndView> portsAndViews;

    @Data
    public static class PortAndView {

        /**
         * 二维视口
         */
        private double[] viewport;

        /**
         * 视图id
         */
        private String viewId;

        /**
         * 视图类型
         */
        private String viewType;

        /**
         * 视口轮廓
         */
        private double[] outline;

        /**
         * 高程
         */
        private Double elevation;

        /**
         * 三维视图元信息
         */
        private View.ViewPoint viewPoint;

    }
}
