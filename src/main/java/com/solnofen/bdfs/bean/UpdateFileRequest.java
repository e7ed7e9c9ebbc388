/*
 * Holds the arguments for updating a file: a new file name and a new file item name, the file
 * located by file item id, version id or path, and whether a name clash is resolved by renaming or
 * ends in an error. The class only stores these values and does not check which locator is given.
 */
package com.solnofen.bdfs.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 修改文件项以及文件所要修改参数
 */
@ApiModel
public class UpdateFileRequest {
    /**
     * Both names are optional strings, and either can be left null independently of the other.
     */
    @ApiModelProperty(value = "文件名称")
    private String name;
    @ApiModelProperty(value = "文件项名称")
    private String fileItemName;
    @ApiModelProperty(value = "文件Id(fileItemId和path必须二选一)")
    private String fileItemId;
    @ApiModelProperty(value = "文件版本Id(fileItemId、versionId和path必须三选一)")
    private String versionId;
    @ApiModelProperty(value = "文件所在路径(fileItemId和path必须二选一)")
    private String path;
    /**
     * True by default; per its description, false makes a same-name clash end in an error.
     */
    @ApiModelProperty(value = "文件存在同名时,是否重命名,默认true,false情况下有同名文件则报错")
    private Boolean autoRename = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileItemName() {
        return fileItemName;
    }

    public void setFileItemName(String fileItemName) {
        this.fileItemName = fileItemName;
    }

    public String getFileItemId() {
        return fileItemId;
    }

    public void setFileItemId(String fileItemId) {
        this.fileItemId = fileItemId;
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

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * String fields are wrapped in quotes, so a null name prints as name='null', while autoRename
     * prints unquoted.
     */
    @Override
    public String toString() {
        return "UpdateFileRequest{" +
                "name='" + name + '\'' +
                ", fileItemName='" + fileItemName + '\'' +
                ", fileItemId='" + fileItemId + '\'' +
                ", path='" + path + '\'' +
                ", autoRename=" + autoRename +
                '}';
    }
}
