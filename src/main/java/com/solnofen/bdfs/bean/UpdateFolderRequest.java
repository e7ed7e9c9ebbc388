/*
 * Holds the arguments for renaming a folder: the new name, the folder located by id or by path,
 * and whether a clash with an existing folder name is resolved by renaming or ends in an error.
 * The description gives the id precedence over the path, but this class only stores both.
 */
package com.solnofen.bdfs.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 修改文件夹所要的参数
 */
@ApiModel
public class UpdateFolderRequest {
    @ApiModelProperty(value = "文件夹名称")
    private String name;
    @ApiModelProperty(value = "文件夹id(folderId和path,必须二选一填入),id的优先级大于path")
    private String folderId;
    @ApiModelProperty(value = "文件夹路径(folderId和path,必须二选一填入)")
    private String path;
    /**
     * True by default; as a boxed Boolean it can also be set to null.
     */
    @ApiModelProperty(value = "存在同名文件夹时,是否自动重命名,默认true,false情况下有同名文件夹则报错")
    private Boolean autoRename = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Boolean getAutoRename() {
        return autoRename;
    }

    public void setAutoRename(Boolean autoRename) {
        this.autoRename = autoRename;
    }

    @Override
    public String toString() {
        return "UpdateFolderRequest{" +
                "name='" + name + '\'' +
                ", folderId='" + folderId + '\'' +
                ", path='" + path + '\'' +
                ", autoRename=" + autoRename +
                '}';
    }
}
