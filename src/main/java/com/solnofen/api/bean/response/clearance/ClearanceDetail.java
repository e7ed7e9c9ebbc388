/*
 * Detail of one clearance analysis; its check conditions reuse the request's SpaceCheckItem type,
 * so any change to that type also changes this response.
 */
package com.solnofen.api.bean.response.clearance;

import com.solnofen.api.bean.request.clearance.ClearanceRequest;
import com.solnofen.data.common.SerializeIgnoreNullValue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@ApiModel
@Data
@SerializeIgnoreNullValue
public class ClearanceDetail {
    /**
     * A String here, while ClearanceResponse holds the same id as a Long.
     */
    @ApiModelProperty(value = "净空分析ID")
    private String clearanceHeightId;

    /**
     * 记录用户需要的标记信息，用于对该净高分析进行说明
     */
    @ApiModelProperty(value = "记录用户需要的标记信息，用于对该净高分析进行说明")
    private String description;

    @ApiModelProperty(value = "净空分析名称")
    private String name;

    @ApiModelProperty(value = "净空分析检查条件设置列表")
    private List<ClearanceRequest.SpaceCheckItem> checkList;

}
