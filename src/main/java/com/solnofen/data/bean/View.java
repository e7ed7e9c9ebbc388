/*
 * Carries a model view's data as a Lombok bean with generated accessors, equals, hashCode and
 * toString, and links a camera viewpoint, a preview image, outline and crop-box coordinate arrays,
 * and the related level.
 */
package com.solnofen.data.bean;

import lombok.Data;

import java.util.List;

/**
 * @description: 模型视图信息
 */
@Data
public class View {

    /**
     * 视图id
     */
    private String id;
    /**
     * 视图名称
     */
    private String name;
    /**
     * 视点信息
     */
    private ViewPoint viewPoint;
    /**
     * 一张缩略图的信息
     */
    private Preview preview;
    /**
     * 缩略图列表
     */
    private List<String> thumbnails;

    /**
     * 视图类型（3D/2D/level）
     */
    private String viewType;

    /**
     * 当前视图的楼层轮廓线坐标和，前四位为x坐标范围，后四位为y坐标范围
     */
    private double[] outline;

    /**
     * 当前视图的裁剪框定义的立方体,前三位为boxMin的xyz，后三位为boxMax的xyz
     */
    private double[] cropBox;


    /**
     * 当前视图的关联楼层id
     */
    private String levelId;

    /**
     *当前视图的关联楼层高程（当前只有2d视图有高程）
     */
    private Double elevation;


    @Data
    public static class ViewPoint {
        /**
         * Each vector field starts as a zero-filled array of length three, but the setter accepts
         * an array of any length.
         */
        private double[] origin = new double[3];
        private double[] upDirection = new double[3];
        private double[] rightDirection = new double[3];
        private double[] viewDirection = new double[3];
        private int scale;
    }

    @Data
    public static class Preview {
        /**
         * Width and height stay zero until they are set.
         */
        private String path;
        private int width;
        private int height;
    }

}
