package com.solnofen.api.bean.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 模型比对分项信息实体
 */
@Getter @Setter
@EqualsAndHashCode
@ToString
public class ModelCompareFileBean {
    /** 模型比对组内的模型比对项id */
    private Long modelCompareId;
    /** 前者文件Id */
    private Long previousFileId;
    /** 前者文件名称 */
    private String previousFileName;
    /** 前者databagId */
    private String previousDatabagId;
    /** 后者文件Id */
    private Long followingFileId;
    /** 后者文件名称 */
    private String followingFileName;
    /** 后者databagId */
    private String followingDatabagId;
    /** 模型比对类别 */
    private String modelCompareType;
}
