/*
 * Response data for one project operation task: the project and files it uses, its linked job,
 * status and worker, callback progress, and the changed, added and deleted files held as strings.
 */
package com.solnofen.api.bean.response;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok equality covers every field, so two beans for the same task id differ when any status,
 * callback or file-list value differs.
 */
@Getter @Setter
@EqualsAndHashCode
@ToString
public class ProjectOperationBean {
    /** 任务Id */
    private Long id;
    /** 项目ID */
    private Long projectId;
    /** RVT配置文件（MetaFile）ID */
    private Long metaFileId;
    /** RVT族文件（MosFile）ID */
    private Long mosFileId;
    /** 扫描组件 */
    private Long segmentFileId;
    /** 是否整合模型 */
    private Boolean isIntegrate;
    /** 关联的源文件标识， 个人文件ID，数据包ID */
    private Long jobSourceId;
    /** 关联的作业Id */
    private Long jobId;
    /** 状态 */
    private Byte status;
    /** 执行的节点 */
    private String workerCode;
    /** 执行过程中的描述 */
    private String workerMessage;
    /** 回调地址 */
    private String callbackUrl;
    /** 回调次数 */
    private Byte callbackTimes;
    /** 回调结果 */
    private Integer callbackStatus;
    /** 创建时间 */
    private Date createTime;
    /** 发生改变的文件 */
    private String changedFiles;
    /** 增加的文件 */
    private String addedFiles;
    /** 删除的文件  */
    private String deletedFiles;
    /** rfa与rvt文件之间的标记 */
    private String transform;
    /** config文件参数 */
    private String config;
}
