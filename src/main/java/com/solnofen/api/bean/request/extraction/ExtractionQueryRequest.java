/*
 * Filter for querying extraction records by file, integration, extraction ID, extraction type,
 * project or status. Lombok generates the accessors and Swagger annotations document each field.
 */
package com.solnofen.api.bean.request.extraction;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description 抽提查询条件
 * <br/>
 *
 */
@ApiModel
@Data
public class ExtractionQueryRequest {

    @ApiModelProperty(value = "文件ID", example = "1938888813662976")
    private Long fileId;

    @ApiModelProperty(value = "集成ID", example = "1738888866720224")
    private Long integrateId;

    @ApiModelProperty(value = "抽提数据的ID", example = "2444042312607712")
    private Long extractId;

    @ApiModelProperty(value = "抽提数据的类型", example = "pipeSystem")
    private String extractType;

    @ApiModelProperty(value = "项目ID", example = "10000000006016")
    private Long projectId;

    /**
     * Boxed Byte, so the field can be null when no status is supplied.
     */
    @ApiModelProperty(value = "抽提状态，99代表抽提成功，-1代表抽提失败，1代表抽提中，-2代表支付失败，0代表准备中")
    private Byte status;
}
