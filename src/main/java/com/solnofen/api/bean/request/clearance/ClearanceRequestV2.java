/*
 * Holds the body of a multi-model clearance analysis request. Each Model names a file or
 * integration, an optional model id and placement matrix, and its own check list. The check items
 * reuse ClearanceRequest.SpaceCheckItem, so a change there alters both request shapes.
 */
package com.solnofen.api.bean.request.clearance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel
@Data
public class ClearanceRequestV2 {

    @ApiModelProperty("净空分析名称，长度不超过128个字符")
    private String name;

    @ApiModelProperty("记录用户需要的标记信息，用于对该净高分析进行说明，长度不超过256个字符")
    private String description;

    @ApiModelProperty(value = "记录参与分析的多模型及净空条件", required = true)
    private List<Model> model;

    @ApiModelProperty("回调url")
    private String callback;

    @Data
    @ApiModel
    public static class Model {
        @ApiModelProperty(value = "文件ID（fileId和integrateId选填一项）", required = true, example = "1938888813662976")
        private Long fileId;

        @ApiModelProperty(value = "集成ID（fileId和integrateId选填一项）", required = true, example = "1738888866720224")
        private Long integrateId;

        @ApiModelProperty("模型Id，用于表示模型")
        private String modelId;

        /**
         * Holds the 16 values of a 4x4 transform, and the documented default is the identity
         * matrix.
         */
        @ApiModelProperty("模型坐标变换矩阵，为包含16个元素的array,默认值为[1.0,0.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,0.0,1.0]")
        private List<Double> transformation;

        @ApiModelProperty(value = "净空分析检查条件设置列表", required = true)
        private List<ClearanceRequest.SpaceCheckItem> checkList;
    }


}
