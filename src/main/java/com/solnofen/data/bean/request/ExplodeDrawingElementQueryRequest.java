/*
 * Request body carrying the basic element IDs from an exploded element to look up, with the same
 * optional sheet ID as the ordinary element query.
 */
package com.solnofen.data.bean.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class ExplodeDrawingElementQueryRequest {

    @ApiModelProperty(value = "基本图元ID列表", required = true)
    private List<String> explodeElementIds;

    @ApiModelProperty(value = "在三维模型中对应的图纸ID；如果是需要获取三维模型导出的图纸的图元属性，path里应对应三维模型的file-id")
    private String sheetId;
}
