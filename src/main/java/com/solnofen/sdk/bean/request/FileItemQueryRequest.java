/*
 * Plain request bean for listing file items under a parent folder, with optional name, suffix,
 * time-window and paging filters and three boolean switches; it holds values only and applies none
 * of the rules its Swagger annotations describe.
 */
package com.solnofen.sdk.bean.request;

import io.swagger.annotations.ApiModelProperty;

public class FileItemQueryRequest {

    /**
     * The either-parentId-or-parentPath rule is not checked here; both may be null or both set.
     */
    @ApiModelProperty("父目录文件id(parentId和parentPath，必须二选一填入)")
    private String parentId;

    @ApiModelProperty("父目录文件路径(parentId和parentPath，必须二选一填入)")
    private String parentPath;

    @ApiModelProperty("调用方文件源id")
    private String sourceId;

    private String fileItemName;

    private String suffix;

    /**
     * Times stay as strings; nothing here parses them or checks the documented pattern or that
     * start precedes end.
     */
    @ApiModelProperty("开始时间，格式为YYYY-MM-DD HH:mm:ss")
    private String startTime;

    @ApiModelProperty("结束时间，格式为YYYY-MM-DD HH:mm:ss")
    private String endTime;

    /**
     * Paging fields start as null; the documented defaults of 1 and 20 are not assigned in this
     * class, so the reader of the request must supply them.
     */
    @ApiModelProperty("开始页码，默认为1")
    private Integer pageNo;

    @ApiModelProperty("每页大小，默认20")
    private Integer pageSize;

    /**
     * Unlike paging, the three flags are preset: fuzzy search on, item source off, folders
     * excluded.
     */
    @ApiModelProperty("当传了name,是否开启模糊查询,默认开启")
    private Boolean useFuzzySearch = true;

    private Boolean withItemSource = false;

    private Boolean excludeFolder = true;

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

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getFileItemName() {
        return fileItemName;
    }

    public void setFileItemName(String fileItemName) {
        this.fileItemName = fileItemName;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Boolean getUseFuzzySearch() {
        return useFuzzySearch;
    }

    /**
     * Setting a null flag overwrites its preset default with null.
     */
    public void setUseFuzzySearch(Boolean useFuzzySearch) {
        this.useFuzzySearch = useFuzzySearch;
    }

    public Boolean getWithItemSource() {
        return withItemSource;
    }

    public void setWithItemSource(Boolean withItemSource) {
        this.withItemSource = withItemSource;
    }

    public Boolean getExcludeFolder() {
        return excludeFolder;
    }

    public void setExcludeFolder(Boolean excludeFolder) {
        this.excludeFolder = excludeFolder;
    }

}
