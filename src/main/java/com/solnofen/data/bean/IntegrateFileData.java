/*
 * Carries one file's entry within an integrated model: its ids, name and type, data bag, specialty
 * and floor labels each paired with a float sort factor, drawing sheet count, and the data of
 * other files that link to it.
 */
package com.solnofen.data.bean;

import java.util.List;

import lombok.Data;

/**
 * With no constructor declared, instances start with every field null.
 */
@Data
public class IntegrateFileData {
    /**
     * 集成模型ID
     */
    private Long integrateId;

    /**
     * 文件ID
     */
    private Long fileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 数据包ID
     */
    private String databagId;

    /**
     * 专业
     */
    private String specialty;

    /**
     * 专业排序因子
     */
    private Float specialtySort;

    /**
     * 楼层
     */
    private String floor;

    /**
     * 楼层排序因子
     */
    private Float floorSort;

    /**
     * 图纸数量
     */
    private Integer drawingSheetCount;

    /**
     * 该文件被其它文件关联数据
     */
    private List<String> linkedBy;
}
