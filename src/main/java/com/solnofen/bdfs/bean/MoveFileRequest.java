/*
 * Holds the arguments for moving files and folders: the destination parent folder, given by id or
 * by path, and the items to move, given by ids or by paths. Unlike CopyFileRequest it names no
 * target project. The class stores the values without checking which alternative is filled in.
 */
package com.solnofen.bdfs.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 移动文件以及文件夹所需要参数
 */
@ApiModel
public class MoveFileRequest {

    @ApiModelProperty(value = "目标位置上传文件夹Id,(targetParentId和targetParentPath必须二选一)")
    private String targetParentId;
    @ApiModelProperty(value = "目标位置上层文件夹路径,(targetParentId和targetParentPath必须二选一)")
    private String targetParentPath;
    /**
     * False by default and hidden from the generated API documentation; per its description, a
     * name clash then leads to a rename instead of a new version.
     */
    @ApiModelProperty(value = "若文件存在,是否自动提升版本,默认false,false情况下会自动重命名文件",hidden = true)
    private Boolean autoUpgradeVersion = false;
    /**
     * True by default and hidden from the documentation; it matters when a path-based
     * destination's parent path does not exist yet.
     */
    @ApiModelProperty(value = "若根据path复制,若parentPath不存在,是否自动补全路径,默认true",hidden = true)
    private Boolean autoCompletePath = true;
    /**
     * Either this or fileItemPaths is expected; neither has a default, so both start null.
     */
    @ApiModelProperty(value = "需要复制的文件id集合(fileItemIds和fileItemPath必须二选一)")
    private List<String> fileItemIds;
    @ApiModelProperty(value = "需要复制的文件路径集合(fileItemIds和fileItemPath必须二选一)")
    private List<String> fileItemPaths;

    public String getTargetParentId() {
        return targetParentId;
    }

    public void setTargetParentId(String targetParentId) {
        this.targetParentId = targetParentId;
    }

    public String getTargetParentPath() {
        return targetParentPath;
    }

    public void setTargetParentPath(String targetParentPath) {
        this.targetParentPath = targetParentPath;
    }

    public Boolean getAutoUpgradeVersion() {
        return autoUpgradeVersion;
    }

    public void setAutoUpgradeVersion(Boolean autoUpgradeVersion) {
        this.autoUpgradeVersion = autoUpgradeVersion;
    }

    public Boolean getAutoCompletePath() {
        return autoCompletePath;
    }

    public void setAutoCompletePath(Boolean autoCompletePath) {
        this.autoCompletePath = autoCompletePath;
    }

    public List<String> getFileItemIds() {
        return fileItemIds;
    }

    public void setFileItemIds(List<String> fileItemIds) {
        this.fileItemIds = fileItemIds;
    }

    public List<String> getFileItemPaths() {
        return fileItemPaths;
    }

    public void setFileItemPaths(List<String> fileItemPaths) {
        this.fileItemPaths = fileItemPaths;
    }

    /**
     * Lists every field for logging, with the lists printed through their own toString.
     */
    @Override
    public String toString() {
        return "MoveFileRequest{" +
                "targetParentId='" + targetParentId + '\'' +
                ", targetParentPath='" + targetParentPath + '\'' +
                ", autoUpgradeVersion=" + autoUpgradeVersion +
                ", autoCompletePath=" + autoCompletePath +
                ", fileItemIds=" + fileItemIds +
                ", fileItemPaths=" + fileItemPaths +
                '}';
    }
}
