/*
 * Carries the parameters for copying files: which source files, from which project, into which
 * target project and parent, plus an app key, callback address and access token. It is a plain
 * mutable bean whose getters and setters only read and write fields, with no checks on any value.
 */
package com.solnofen.api.bean.request.fileCopy;

import java.util.List;

public class FileCopyRequest {

    private List<Long> sourceFileIds;
    private Long sourceProjectId;
    private Long targetProjectId;
    private Long targetParentId;
    private String appKey;

    /**
     * Starts as true, so a request that never calls setOnlyFile reports true. The boxed type also
     * lets a caller store null or false.
     */
    private Boolean onlyFile = true;

    private String callbackUrl;

    /**
     * Held with the other parameters but left out of toString, so logging the request with
     * toString does not print it.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public List<Long> getSourceFileIds() {
        return sourceFileIds;
    }

    public void setSourceFileIds(List<Long> sourceFileIds) {
        this.sourceFileIds = sourceFileIds;
    }

    public Long getSourceProjectId() {
        return sourceProjectId;
    }

    public void setSourceProjectId(Long sourceProjectId) {
        this.sourceProjectId = sourceProjectId;
    }

    public Long getTargetProjectId() {
        return targetProjectId;
    }

    public void setTargetProjectId(Long targetProjectId) {
        this.targetProjectId = targetProjectId;
    }

    public Long getTargetParentId() {
        return targetParentId;
    }

    public void setTargetParentId(Long targetParentId) {
        this.targetParentId = targetParentId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Boolean getOnlyFile() {
        return onlyFile;
    }

    public void setOnlyFile(Boolean onlyFile) {
        this.onlyFile = onlyFile;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    @Override
    public String toString() {
        // Prints every field except accessToken, for example sourceFileIds=[1, 2] appears as
        // "sourceFileIds=[1, 2]", with string fields wrapped in single quotes.
        return "FileCopyRequest{" + "sourceFileIds=" + sourceFileIds + ", sourceProjectId=" + sourceProjectId
                + ", targetProjectId=" + targetProjectId + ", targetParentId=" + targetParentId + ", appKey='" + appKey
                + '\'' + ", onlyFile=" + onlyFile + ", callbackUrl='" + callbackUrl + '\'' + '}';
    }
}
