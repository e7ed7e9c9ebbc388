package com.solnofen.data.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.solnofen.data.enums.DiffType;

import lombok.Data;

/**
 * 模型比较文件差异
 */
@Data
public class ModelCompareFileDiff {
    /**
     * 差异类型
     */
    @JSONField(ordinal = 1)
    private DiffType diffType;
    /**
     * 前期文件ID
     */
    @JSONField(ordinal = 2)
    private String previousFileId;
    /**
     * 后期文件ID
     */
    @JSONField(ordinal = 3)
    private String followingFileId;
}
