/*
 * Holds one source file entry of an integration request: its file id, business-side id, specialty
 * and floor with their sort keys, elevation, transform matrix, building and source type. Lombok
 * @Data supplies the accessors, equals and hashCode, while toString is written out by hand.
 */
package com.solnofen.api.bean.request.integrate;

import com.solnofen.api.enums.IntegrateSourceType;

import lombok.Data;

@Data
public class IntegrateSource {

    private Long fileId;

    private String fileName;
    /**
     * 业务系统中的文件Id
     */
    private String databagId;
    /**
     * 专业名称，如：建筑
     */
    private String specialty;

    /**
     * 专业排序
     */
    private Float specialtySort;

    /**
     * 楼层，如：B1
     */
    private String floor;
    /**
     * 楼层排序
     */
    private Float floorSort;

    /**
     * 标高(整型)
     */
    private Integer elevation;

    /**
     * 变换矩阵
     */
    private Double[] transform;

    /**
     * 区域名称
     */
    private String building;

    /**
     * 整合来源类型
     */
    private IntegrateSourceType integrateSourceType;

    public IntegrateSource() {
    }

    /**
     * Builds an entry that carries only the file id; every other field stays null until it is set.
     */
    public IntegrateSource(Long fileId) {
        this.fileId = fileId;
    }

    @Override
    public String toString() {
        // Lists every field except transform, so the matrix values never appear in the output.
        return "IntegrateSource{" +
                "fileId=" + fileId +
                ", fileName='" + fileName + '\'' +
                ", databagId='" + databagId + '\'' +
                ", specialty='" + specialty + '\'' +
                ", specialtySort=" + specialtySort +
                ", floor='" + floor + '\'' +
                ", floorSort='" + floorSort + '\'' +
                ", elevation='" + elevation + '\'' +
                ", building='" + building + '\'' +
                ", integrateSourceType='" + integrateSourceType +
                '}';
    }
}
