/*
 * Response bean for a single multi-model clash detection task, carrying its two selection sets,
 * project, databag version, status and failure details. Swagger annotations only document the API,
 * while the fastjson annotations decide how projectId and createTime are written.
 */
package com.solnofen.api.bean.response.clashDetective;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.solnofen.bean.v1.GMT0Serializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * projectId is hidden from the Swagger model yet still serialized, and as a string through
 * ToStringSerializer so clients reading JSON numbers as doubles keep all digits; the other Long
 * field, clashDetectiveId, stays a JSON number.
 */
@NoArgsConstructor
@Data
@ApiModel
public class MultiModelClashDetectiveResponse {
    /**
     * 碰撞检测ID
     */
    @ApiModelProperty(value = "碰撞检测ID", example = "2230456291897344")
    private Long clashDetectiveId;

    /**
     * 选择集A
     */
    @ApiModelProperty(value = "选择集A")
    private List<ClashDetectiveSelectionItem> selectionA;
    /**
     * 选择集B
     */
    @ApiModelProperty(value = "选择集B")
    private List<ClashDetectiveSelectionItem> selectionB;

    /**
     * 项目ID
     */
    @ApiModelProperty(value = "", hidden = true, example = "10000000006016")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long projectId;

    /**
     * 数据包版本
     */
    @ApiModelProperty(value = "数据包版本")
    private String databagVersion;

    /**
     * 任务状态
     */
    @ApiModelProperty(value = "任务状态")
    private String status;

    /**
     * 错误码
     */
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

}
