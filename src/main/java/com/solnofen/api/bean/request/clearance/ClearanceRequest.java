/*
 * Holds the body of a clearance analysis request for one file or integration. Each check item
 * pairs space ids with an optional object selection and height options, and name, description and
 * callback cover the whole request. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString, while the Swagger annotations only document the fields.
 */
package com.solnofen.api.bean.request.clearance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel
public class ClearanceRequest {
    /**
     * Per its description, either this or integrateId names the model to analyse.
     */
    @ApiModelProperty(value = "文件ID（fileId和integrateId选填一项）", required = true, example = "1938888813662976")
    private Long fileId;

    @ApiModelProperty(value = "集成ID（fileId和integrateId选填一项）", required = true, example = "1738888866720224")
    private Long integrateId;

    @ApiModelProperty("记录用户需要的标记信息，用于对该净高分析进行说明，长度不超过256个字符")
    private String description;

    @ApiModelProperty("净空分析名称，长度不超过128个字符")
    private String name;

    @ApiModelProperty(value = "净空分析检查条件设置列表", required = true)
    private List<SpaceCheckItem> checkList;

    @ApiModelProperty("回调url")
    private String callback;

    @Data
    @ApiModel
    public static class SpaceCheckItem {
        @ApiModelProperty(value = "对应空间id列表", required = true)
        private List<String> spaceIdList;

        @ApiModelProperty("选择集")
        private ObjectSelection selection;

        @ApiModelProperty("净空分析选项")
        private Option option;
    }

    @Data
    public static class ObjectSelection {
        /**
         * Each map holds key-value filter conditions for objects, while objectIds lists object ids
         * directly.
         */
        @ApiModelProperty("构件筛选条件，key-value形式")
        private List<Map<String, String>> objectData;

        private List<String> objectIds;
    }

    @Data
    public static class Option {
        @ApiModelProperty(value = "目标高度", required = true)
        private Double targetHeight;

        @ApiModelProperty("最小忽略高度，不考虑对此高度及以下的构件执行分析")
        private Double minIgnoreHeight;

        @ApiModelProperty("最大忽略高度，不考虑对此高度及以上的构件执行分析")
        private Double maxIgnoreHeight;

        /**
         * Stays mm unless the caller sets it, and the three heights above are read in this unit, m
         * or mm.
         */
        @ApiModelProperty("设置高度单位，可选m、mm")
        private String unit = "mm";
    }
}
