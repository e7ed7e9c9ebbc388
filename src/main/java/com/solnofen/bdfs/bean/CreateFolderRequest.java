/*
 * Holds the arguments for creating a folder: its name, its parent given by id or by path, and
 * whether a clash with an existing folder name leads to a rename or an error. The class does not
 * enforce that exactly one parent form is given.
 */
package com.solnofen.bdfs.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 创建文件夹所需要参数
 */
@ApiModel
public class CreateFolderRequest {
    @ApiModelProperty(value = "父目录文件ID,parentId和parentPath,必须二选一填入")
    private String parentId;
    @ApiModelProperty(value = "父目录文件路径,parentId和parentPath,必须二选一填入")
    private String parentPath;
    @ApiModelProperty(value = "文件夹名称")
    private String name;
    /**
     * Starts as true, so a request that omits it asks for renaming on a name clash.
     */
    @ApiModelProperty(value = "当存在同名文件夹时,是否重命名,默认true,false情况下有同名文件夹则报错")
    private Boolean autoRename = true;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the boxed value, which is true by default but null after setAutoRename(null).
     */
    public Boolean isAutoRename() {
        return autoRename;
    }

    public void setAutoRename(Boolean autoRename) {
        this.autoRename = autoRename;
    }

    @Override
    public String toString() {
        return "CreateFolderRequest{" +
                "parentId='" + parentId + '\'' +
                ", parentPath='" + parentPath + '\'' +
                ", name='" + name + '\'' +
                ", autoRename=" + autoRename +
                '}';
    }
}
