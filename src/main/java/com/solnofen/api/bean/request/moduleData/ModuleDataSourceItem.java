/*
 * Identifies one source for module data: an ID and a type string, both required under bean
 * validation, plus a databag ID hidden from the API docs. The nested enum maps the accepted type
 * strings to constants.
 */
package com.solnofen.api.bean.request.moduleData;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.constraints.NotNull;

@Data
@ApiModel
public class ModuleDataSourceItem {

    @ApiModelProperty(value = "轻量化模型或图纸ID", required = true)
    @NotNull(message = "source id must not be null")
    private Long id;

    @ApiModelProperty(value = "轻量化模型或图纸类型，" +
            "singleModel为单模型或图纸，" +
            "integrateModel为集成模型", required = true)
    @NotNull(message = "source type must not be null")
    private String type;

    @ApiModelProperty(hidden = true)
    private String databagId;

    @Getter
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum ModelType {

        SINGLE_MODEL("singleModel"),

        INTEGRATE_MODEL("integrateModel");

        /**
         * Built once at class load from each constant's type string; toMap would throw on a
         * duplicate string.
         */
        private final static Map<String, ModelType> MAP = Arrays.stream(values())
                .collect(Collectors.toMap(ModelType::getType, Function.identity()));

        private final String type;

        public static ModelType parse(String type) {
            // Returns null for a null or unknown string, such as "single".
            return MAP.get(type);
        }
    }

}
