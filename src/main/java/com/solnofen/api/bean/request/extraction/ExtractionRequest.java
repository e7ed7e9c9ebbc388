/*
 * Request to extract one resource type from a file or an integration, with an optional callback
 * URL. The config map is hidden from Swagger and exposed as JSON text.
 */
package com.solnofen.api.bean.request.extraction;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

/**
 * @Description 抽提请求
 * <br/>
 *
 */
@ApiModel
@Data
public class ExtractionRequest {

    @ApiModelProperty(value = "需要实现抽提的文件ID（单文件ID、集成ID填其一）", required = true, example = "1938888813662976")
    private Long fileId;

    @ApiModelProperty(value = "需要实现抽提的集成ID（单文件ID、集成ID填其一）", required = true, example = "1738888866720224")
    private Long integrateId;

    @ApiModelProperty(value = "抽提的资源类型", required = true, example = "pipeSystem")
    private String extractType;

    @ApiModelProperty(value = "回调url")
    private String callback;

    @ApiModelProperty(hidden = true)
    private Map<String, String> config;

    /**
     * Serializes config with fastjson and returns null when config is unset; for example, a map
     * with key a and value 1 becomes {"a":"1"}.
     */
    public String getConfigStr(){
        return config == null ? null : JSONObject.toJSONString(config);
    }
}
