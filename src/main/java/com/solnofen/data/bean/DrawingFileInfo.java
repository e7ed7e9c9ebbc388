package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 图纸文件信息
 **/
@NoArgsConstructor
@Data
@AllArgsConstructor
public class DrawingFileInfo {
    /**
     * 文件（模型）ID
     */
    private String fileId;

    /**
     * 图纸ID
     */
    private String drawingId;

    /**
     * 图纸名称
     */
    private String drawingName;
}
