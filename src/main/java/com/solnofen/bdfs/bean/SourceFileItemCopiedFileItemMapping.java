/*
 * Records the result of copying one item as pairs of Long ids: source and target project, source
 * and copied file item, and source and copied file. It implements Serializable so it can pass
 * through Java serialization. Only plain getters and setters act on the fields, all of which start
 * null.
 */
package com.solnofen.bdfs.bean;

import java.io.Serializable;

public class SourceFileItemCopiedFileItemMapping implements Serializable {

    /**
     * Pairs with targetProjectId: the project the item came from versus the one the copy landed
     * in.
     */
    private Long sourceProjectId;

    private Long targetProjectId;

    private Long sourceFileItemId;

    /**
     * The id the copy received, matched to sourceFileItemId.
     */
    private Long copiedFileItemId;

    private Long sourceFileId;

    /**
     * The file-level counterpart of copiedFileItemId, matched to sourceFileId.
     */
    private Long copiedFileId;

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

    public Long getSourceFileItemId() {
        return sourceFileItemId;
    }

    public void setSourceFileItemId(Long sourceFileItemId) {
        this.sourceFileItemId = sourceFileItemId;
    }

    public Long getCopiedFileItemId() {
        return copiedFileItemId;
    }

    public void setCopiedFileItemId(Long copiedFileItemId) {
        this.copiedFileItemId = copiedFileItemId;
    }

    public Long getSourceFileId() {
        return sourceFileId;
    }

    public void setSourceFileId(Long sourceFileId) {
        this.sourceFileId = sourceFileId;
    }

    public Long getCopiedFileId() {
        return copiedFileId;
    }

    public void setCopiedFileId(Long copiedFileId) {
        this.copiedFileId = copiedFileId;
    }
}
