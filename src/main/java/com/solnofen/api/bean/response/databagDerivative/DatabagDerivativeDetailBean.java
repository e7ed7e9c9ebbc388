/*
 * A Lombok-generated response bean for one derived databag record; fastjson turns it into JSON
 * field by field.
 */
package com.solnofen.api.bean.response.databagDerivative;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * Builder needs the all-args constructor, and because NoArgsConstructor is present Lombok won't
 * generate it for Builder, so both constructor annotations must stay.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@EqualsAndHashCode
public class DatabagDerivativeDetailBean {

    private Long id;

    /**
     * ToStringSerializer writes projectId as a JSON string (123 becomes "123"), while id, modelId
     * and jobId stay JSON numbers.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long projectId;

    private String appKey;

    private Long modelId;

    private String modelType;

    private String originalDatabagId;

    private String databagVersion;

    private String workerType;

    private String status;

    private Long jobId;

    private String callbackUrl;

    /**
     * As a Byte, this count can only hold values from -128 to 127.
     */
    private Byte callbackTimes;

    private Integer callbackStatus;

    private String databagId;

    private String config;

    private String workerCode;

    private String workerMessage;

    private Date createTime;

    private Date updateTime;

    /**
     * 操作耗时
     */
    private Integer cost;

}
