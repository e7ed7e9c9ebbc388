/*
 * Request body naming the drawing elements to look up by ID, plus an optional sheet ID; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.solnofen.data.bean.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class DrawingElementQueryRequest {
    /**
     * The required flag feeds the Swagger API docs only; nothing in this class rejects a null or
     * empty list.
     */
    @ApiModelProperty(value = "图元ID列表", required = true)
    private List<String> elementIds;

    @ApiModelProperty(value = "在三维模型中对应的图纸ID；如果是需要获取三维模型导出的图纸的图元属性，path里应对应三维模型的file-id")
    private String sheetId;
}
