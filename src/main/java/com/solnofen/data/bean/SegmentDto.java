/*
 * Describes one element segment: its building, specialty, floor and elevation range, code, name
 * and order, plus the element ids, floor ids and element-list files tied to it. The nested
 * PartialElementFile pairs a list file id with the result-package id of its databag.
 */
package com.solnofen.data.bean;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only accessors are generated, so equals and hashCode stay identity-based.
 */
@Getter
@Setter
public class SegmentDto {

    /**
     * 构件分段id
     */
    private String id;

    /**
     * 自增整型id
     */
    private Long integrateId;

    /**
     * 构件分段组代码
     */
    private String segmentGroupId;
    /**
     * BIF楼栋
     */
    private String buildingId;
    /**
     * 专业编号
     */
    private String specialtyId;
    /**
     * 起始楼层
     */
    private String startFloorId;
    /**
     * 终止楼层
     */
    private String endFloorId;
    /**
     * 起始标高
     */
    private BigDecimal startElevation;
    /**
     * 终止标高
     */
    private BigDecimal endElevation;

    /**
     * 构件分段代码
     */
    private String code;
    /**
     * 构件分段名称
     */
    private String name;
    /**
     * 构件分段描述
     */
    private String remark;
    /**
     * 序号
     */
    private Integer orderNo;

    /**
     * 是否参与了edo创建
     */
    private Boolean isRelatedEdo;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 记录更新时间
     */
    private Date updateTime;

    /**
     * 构件id清单
     */
    private List<String> elementIds;
    /**
     * 楼层id清单
     */
    private List<String> floorIds;

    /**
     * 关联的构件清单文件id
     */
    private List<String> partialElementFileIds;

    /**
     * 关联的构件清单文件
     */
    private List<PartialElementFile> partialElementFiles;

    /**
     * Being static, it can be created without an enclosing SegmentDto.
     */
    @Getter
    @Setter
    public static class PartialElementFile {

        /**
         * Kept because declaring the two-argument constructor removes Java's implicit no-argument
         * one.
         */
        public PartialElementFile() {
        }

        /**
         * Takes the file id first, then the databag id.
         */
        public PartialElementFile(Long fileId, String databagId) {
            this.fileId = fileId;
            this.databagId = databagId;
        }

        /**
         * 关联的构件清单文件id
         */
        private Long fileId;

        /**
         * 清单对应的成果大包id
         */
        private String databagId;
    }
}
