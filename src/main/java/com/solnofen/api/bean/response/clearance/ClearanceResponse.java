/*
 * Status record of one clearance analysis task: id, status, error code, failure reason, creation
 * time written through GMT0Serializer, and run time.
 */
package com.solnofen.api.bean.response.clearance;

import com.alibaba.fastjson.annotation.JSONField;
import com.solnofen.bean.v1.GMT0Serializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

@ApiModel
@Data
public class ClearanceResponse {

    @ApiModelProperty(value = "净空分析ID")
    private Long clearanceHeightId;

    /**
     * 任务状态
     */
    @ApiModelProperty(value = "任务状态")
    private String status;

    /**
     * hidden only drops this field from the Swagger model; it is still serialized like the others,
     * as is fileVersion.
     */
    @ApiModelProperty(value = "数据包版本，为预留参数，考虑后续版本管理", hidden = true)
    private String databagVersion;

    @ApiModelProperty(value = "文件版本，为预留参数，考虑后续版本管理", hidden = true)
    private String fileVersion;

    @ApiModelProperty(value = "错误码")
    private String errorCode;

    /**
     * 失败原因
     */
    @ApiModelProperty(value = "失败原因")
    private String reason;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @JSONField(serializeUsing = GMT0Serializer.class)
    private Date createTime;

    /**
     * Seconds from task creation to completion; an Integer, so it stays null until set.
     */
    @ApiModelProperty(value = "从任务被创建出来到执行完成的耗时(s)")
    private Integer cost;

}
