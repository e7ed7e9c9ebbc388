package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 拆分出的模型数据和图纸数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Deprecated
public class DrawingSplitResult {

    /**
     * 模型部分
     */
    private List<DrawingFrame> model;

    /**
     * 图纸部分
     */
    private List<DrawingFrame> layout;
}
