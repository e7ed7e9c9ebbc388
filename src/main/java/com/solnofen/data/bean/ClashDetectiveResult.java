/*
 * Holds the outcome of a clash check between two models, A and B. It records the clash type, an
 * optional tolerance, each side's file and integrate ids, and a list of clashes. Each clash names
 * the two objects that meet and where they meet.
 */
package com.solnofen.data.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 碰撞检测
 */
@Data
@ApiModel
@Deprecated
public class ClashDetectiveResult {

    @ApiModelProperty(value = "碰撞类型，\"Hard\"为硬碰撞，\"Clearance\"为间隙碰撞，\"Duplicates\"为副本碰撞", required = true)
    private String clashType;

    /**
     * In millimetres. It is set only for Hard or Clearance clashes, so it may be null for
     * Duplicates.
     */
    @ApiModelProperty("公差，单位为毫米，当碰撞类型为\"Hard\"或\"Clearance\"时，需要设置公差")
    private Double tolerance;

    /**
     * Side A of the check; fileIdB and integrateIdB below mirror it for side B.
     */
    private Long fileIdA;
    private Long integrateIdA;

    private Long fileIdB;
    private Long integrateIdB;

    private List<ClashDetectiveResultItem> results;

    @Override
    public String toString() {
        return "ClashDetectiveResult{" +
                "clashType='" + clashType + '\'' +
                ", tolerance=" + tolerance +
                ", fileIdA=" + fileIdA +
                ", integrateIdA=" + integrateIdA +
                ", fileIdB=" + fileIdB +
                ", integrateIdB=" + integrateIdB +
                ", results=" + results +
                '}';
    }

    /**
     * One clash: the id and name of the object from each side, plus a position.
     */
    @Data
    public static class ClashDetectiveResultItem {

        private String clashId;

        private String objectIdA;

        private String objectNameA;

        private String objectIdB;

        private String objectNameB;

        /**
         * Point, as a Coordinate, at which the clash is located.
         */
        private Coordinate position;

        @Override
        public String toString() {
            return "ClashDetectiveResultItem{" +
                    "clashId='" + clashId + '\'' +
                    ", objectIdA='" + objectIdA + '\'' +
                    ", objectNameA='" + objectNameA + '\'' +
                    ", objectIdB='" + objectIdB + '\'' +
                    ", objectNameB='" + objectNameB + '\'' +
                    ", position=" + position +
                    '}';
        }
    }

}
