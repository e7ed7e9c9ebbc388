/*
 * Carries a databag's id, parsing worker type and version, plus optional thumbnails, cost and try
 * count, exposed through per-field Lombok getters and setters.
 */
package com.solnofen.api.bean.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class DatabagBean {
    @Getter
    @Setter
    private String id;
    @Getter
    @Setter
    private String workerType;// 解析类型
    @Getter
    @Setter
    private String databagVersion;// 解析版本
    @Getter
    @Setter
    private String thumbnails;
    @Getter
    @Setter
    private Integer cost;
    /**
     * Being a boxed Byte, the count tops out at 127 and stays null when unset.
     */
    @Getter
    @Setter
    private Byte tryCount;

    /**
     * Short form for callers that only know identity and parsing; thumbnails, cost and tryCount
     * stay null.
     */
    public DatabagBean(String id, String workerType, String databagVersion) {
        this.id = id;
        this.workerType = workerType;
        this.databagVersion = databagVersion;
    }

    /**
     * Full form sets all six fields.
     */
    public DatabagBean(String id, String workerType, String databagVersion, String thumbnails, Integer cost, Byte tryCount) {
        this.id = id;
        this.workerType = workerType;
        this.databagVersion = databagVersion;
        this.thumbnails = thumbnails;
        this.cost = cost;
        this.tryCount = tryCount;
    }

}
