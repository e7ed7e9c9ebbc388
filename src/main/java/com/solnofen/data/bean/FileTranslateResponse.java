/*
 * Carries one file record together with its conversion details: ids, size, status strings, timing
 * text, worker error fields and path data. It is a mutable bean, and every field is read and
 * written through a plain getter and setter that does no checking, so any field may be null. When
 * fastjson serializes it, the five Long values are written as JSON strings. equals, hashCode and
 * toString all walk the same 22 fields in declaration order. Two instances are equal only when
 * every field matches, and they then share a hash code.
 */
package com.solnofen.data.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

public class FileTranslateResponse {

    /**
     * 文件名称
     */
    private String name;

    /**
     * 应用开发者AppKey
     */
    private String appKey;




    /**
     * 项目ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long projectId;

    /**
     * 文件ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long fileItemId;

    /**
     * 文件版本ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long fileVersionId;

    /**
     * 父文件夹ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long parentId;

    /**
     * 文件大小
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long length;

    /**
     * 文件转换花费时间
     */
    private Integer cost;

    /**
     * 是否是文件夹
     */
    private Boolean folder;

    /**
     * 文件状态
     */
    private String fileStatus;

    /**
     * 文件转换状态
     */
    private String translateStatus;

    /**
     * 文件后缀
     */
    private String suffix;

    /**
     * 文件创建时间
     */
    private String fileCreateTime;

    /**
     * 文件转换时间
     */
    private String translateCreateTime;

    /**
     * Kept as free text next to workerMessage, with no check on its content. It joins equality and
     * hashing like every other field.
     */
    private String workerCode;

    /**
     * 文件转换异常信息
     */
    private String workerMessage;

    /**
     * 文件转换输出格式
     */
    private String outputFormat;


    /**
     * 文件真实类型
     */
    private String realFileType;

    /**
     * A plain Integer, so unlike the annotated Long ids it serializes as a JSON number. It stays
     * null until set.
     */
    private Integer fileVersionIndex;

    /**
     * Nothing in this class ties parentName to parentId. Each is set on its own, and the two can
     * disagree.
     */
    private String parentName;

    /**
     * Likewise not derived from name, suffix or parentName. Whatever string the setter receives is
     * returned unchanged.
     */
    private String absolutePath;


    /**
     * Unlike the Long ids, this id is a String. It is written as a JSON string without any
     * serializer annotation.
     */
    private String sourceId;

    /**
     * The getters return the stored references directly, with no defaults. A field never set comes
     * back as null.
     */
    public String getName()
    {
        return this.name;
    }

    public String getAppKey()
    {
        return this.appKey;
    }

    public Long getProjectId()
    {
        return this.projectId;
    }

    public Long getFileItemId()
    {
        return this.fileItemId;
    }

    public Long getFileVersionId()
    {
        return this.fileVersionId;
    }

    public Long getParentId()
    {
        return this.parentId;
    }

    public Long getLength()
    {
        return this.length;
    }

    public Integer getCost()
    {
        return this.cost;
    }

    /**
     * The result is a Boolean object that is null when unset. Unboxing it in a condition such as
     * if (getFolder()) throws NullPointerException in that case, so
     * Boolean.TRUE.equals(getFolder()) is the null-tolerant test.
     */
    public Boolean getFolder()
    {
        return this.folder;
    }

    public String getFileStatus()
    {
        return this.fileStatus;
    }

    public String getTranslateStatus()
    {
        return this.translateStatus;
    }

    public String getSuffix()
    {
        return this.suffix;
    }

    public String getFileCreateTime()
    {
        return this.fileCreateTime;
    }

    public String getTranslateCreateTime()
    {
        return this.translateCreateTime;
    }

    public String getWorkerCode()
    {
        return this.workerCode;
    }

    public String getWorkerMessage()
    {
        return this.workerMessage;
    }

    public String getOutputFormat()
    {
        return this.outputFormat;
    }

    public String getRealFileType()
    {
        return this.realFileType;
    }

    public Integer getFileVersionIndex()
    {
        return this.fileVersionIndex;
    }

    public String getParentName()
    {
        return this.parentName;
    }

    public String getAbsolutePath()
    {
        return this.absolutePath;
    }

    public String getSourceId()
    {
        return this.sourceId;
    }

    /**
     * The setters store exactly what they are given, null included. No trimming, range check or
     * cross-field update happens, so callers own consistency between related fields.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setProjectId(Long projectId)
    {
        this.projectId = projectId;
    }

    public void setFileItemId(Long fileItemId)
    {
        this.fileItemId = fileItemId;
    }

    public void setFileVersionId(Long fileVersionId)
    {
        this.fileVersionId = fileVersionId;
    }

    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public void setLength(Long length)
    {
        this.length = length;
    }

    public void setCost(Integer cost)
    {
        this.cost = cost;
    }

    public void setFolder(Boolean folder)
    {
        this.folder = folder;
    }

    public void setFileStatus(String fileStatus)
    {
        this.fileStatus = fileStatus;
    }

    public void setTranslateStatus(String translateStatus)
    {
        this.translateStatus = translateStatus;
    }

    public void setSuffix(String suffix)
    {
        this.suffix = suffix;
    }

    public void setFileCreateTime(String fileCreateTime)
    {
        this.fileCreateTime = fileCreateTime;
    }

    public void setTranslateCreateTime(String translateCreateTime)
    {
        this.translateCreateTime = translateCreateTime;
    }

    public void setWorkerCode(String workerCode)
    {
        this.workerCode = workerCode;
    }

    public void setWorkerMessage(String workerMessage)
    {
        this.workerMessage = workerMessage;
    }

    public void setOutputFormat(String outputFormat)
    {
        this.outputFormat = outputFormat;
    }

    public void setRealFileType(String realFileType)
    {
        this.realFileType = realFileType;
    }

    public void setFileVersionIndex(Integer fileVersionIndex)
    {
        this.fileVersionIndex = fileVersionIndex;
    }

    public void setParentName(String parentName)
    {
        this.parentName = parentName;
    }

    public void setAbsolutePath(String absolutePath)
    {
        this.absolutePath = absolutePath;
    }

    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    /**
     * Decides equality by comparing all 22 fields through their getters. The first mismatch
     * returns false immediately.
     */
    public boolean equals(Object o)
    {
        // Identity short-cut: the same instance is equal to itself without comparing fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof FileTranslateResponse)) return false;
        FileTranslateResponse other = (FileTranslateResponse)o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type can refuse equality with a plain instance, which keeps a.equals(b)
        // and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Each pair is compared null-safely: two nulls match, one null fails, otherwise the
        // field's own equals decides. Long and Integer compare by value, so two separate boxes
        // holding 7L match. For example, instances differing only in projectId, 1L against 2L,
        // return false at the third comparison.
        Object this$name = getName(); Object other$name = other.getName(); if (this$name == null) {  if (other$name != null) return false; } else if (!this$name.equals(other$name)) return false;  Object this$appKey = getAppKey(); Object other$appKey = other.getAppKey(); if (this$appKey == null) {  if (other$appKey != null) return false; } else if (!this$appKey.equals(other$appKey)) return false;  Object this$projectId = getProjectId(); Object other$projectId = other.getProjectId(); if (this$projectId == null) {  if (other$projectId != null) return false; } else if (!this$projectId.equals(other$projectId)) return false;  Object this$fileItemId = getFileItemId(); Object other$fileItemId = other.getFileItemId(); if (this$fileItemId == null) {  if (other$fileItemId != null) return false; } else if (!this$fileItemId.equals(other$fileItemId)) return false;  Object this$fileVersionId = getFileVersionId(); Object other$fileVersionId = other.getFileVersionId(); if (this$fileVersionId == null) {  if (other$fileVersionId != null) return false; } else if (!this$fileVersionId.equals(other$fileVersionId)) return false;  Object this$parentId = getParentId(); Object other$parentId = other.getParentId(); if (this$parentId == null) {  if (other$parentId != null) return false; } else if (!this$parentId.equals(other$parentId)) return false;  Object this$length = getLength(); Object other$length = other.getLength(); if (this$length == null) {  if (other$length != null) return false; } else if (!this$length.equals(other$length)) return false;  Object this$cost = getCost(); Object other$cost = other.getCost(); if (this$cost == null) {  if (other$cost != null) return false; } else if (!this$cost.equals(other$cost)) return false;  Object this$folder = getFolder(); Object other$folder = other.getFolder(); if (this$folder == null) {  if (other$folder != null) return false; } else if (!this$folder.equals(other$folder)) return false;  Object this$fileStatus = getFileStatus(); Object other$fileStatus = other.getFileStatus(); if (this$fileStatus == null) {  if (other$fileStatus != null) return false; } else if (!this$fileStatus.equals(other$fileStatus)) return false;  Object this$translateStatus = getTranslateStatus(); Object other$translateStatus = other.getTranslateStatus(); if (this$translateStatus == null) {  if (other$translateStatus != null) return false; } else if (!this$translateStatus.equals(other$translateStatus)) return false;  Object this$suffix = getSuffix(); Object other$suffix = other.getSuffix(); if (this$suffix == null) {  if (other$suffix != null) return false; } else if (!this$suffix.equals(other$suffix)) return false;  Object this$fileCreateTime = getFileCreateTime(); Object other$fileCreateTime = other.getFileCreateTime(); if (this$fileCreateTime == null) {  if (other$fileCreateTime != null) return false; } else if (!this$fileCreateTime.equals(other$fileCreateTime)) return false;  Object this$translateCreateTime = getTranslateCreateTime(); Object other$translateCreateTime = other.getTranslateCreateTime(); if (this$translateCreateTime == null) {  if (other$translateCreateTime != null) return false; } else if (!this$translateCreateTime.equals(other$translateCreateTime)) return false;  Object this$workerCode = getWorkerCode(); Object other$workerCode = other.getWorkerCode(); if (this$workerCode == null) {  if (other$workerCode != null) return false; } else if (!this$workerCode.equals(other$workerCode)) return false;  Object this$workerMessage = getWorkerMessage(); Object other$workerMessage = other.getWorkerMessage(); if (this$workerMessage == null) {  if (other$workerMessage != null) return false; } else if (!this$workerMessage.equals(other$workerMessage)) return false;  Object this$outputFormat = getOutputFormat(); Object other$outputFormat = other.getOutputFormat(); if (this$outputFormat == null) {  if (other$outputFormat != null) return false; } else if (!this$outputFormat.equals(other$outputFormat)) return false;  Object this$realFileType = getRealFileType(); Object other$realFileType = other.getRealFileType(); if (this$realFileType == null) {  if (other$realFileType != null) return false; } else if (!this$realFileType.equals(other$realFileType)) return false;  Object this$fileVersionIndex = getFileVersionIndex(); Object other$fileVersionIndex = other.getFileVersionIndex(); if (this$fileVersionIndex == null) {  if (other$fileVersionIndex != null) return false; } else if (!this$fileVersionIndex.equals(other$fileVersionIndex)) return false;  Object this$parentName = getParentName(); Object other$parentName = other.getParentName(); if (this$parentName == null) {  if (other$parentName != null) return false; } else if (!this$parentName.equals(other$parentName)) return false;  Object this$absolutePath = getAbsolutePath(); Object other$absolutePath = other.getAbsolutePath(); if (this$absolutePath == null) {  if (other$absolutePath != null) return false; } else if (!this$absolutePath.equals(other$absolutePath)) return false;  Object this$sourceId = getSourceId(); Object other$sourceId = other.getSourceId(); if (this$sourceId == null) {  if (other$sourceId != null) return false; } else if (!this$sourceId.equals(other$sourceId)) return false;  return true;
    }

    /**
     * Overridable hook used by equals. Here it accepts any FileTranslateResponse, subclasses
     * included.
     */
    protected boolean canEqual(Object other)
    {
        return other instanceof FileTranslateResponse;
    }

    /**
     * Mixes the same 22 fields that equals compares, so equal instances always produce equal
     * hashes. Changing any field after the object is used as a HashMap key or HashSet element
     * changes its hash, and the entry can no longer be found.
     */
    public int hashCode()
    {
        int PRIME = 59;
        // Seed value before the first field is mixed in.
        int result = 1;
        // Each step computes result = result * 59 + fieldHash, with 43 standing in for a null
        // field. With name and appKey both null, the first step gives 1 * 59 + 43 = 102 and the
        // second gives 102 * 59 + 43 = 6061. Later steps overflow int and wrap silently, which
        // keeps the value deterministic.
        Object $name = getName(); result = result * 59 + (($name == null) ? 43 : $name.hashCode());  Object $appKey = getAppKey(); result = result * 59 + (($appKey == null) ? 43 : $appKey.hashCode());  Object $projectId = getProjectId(); result = result * 59 + (($projectId == null) ? 43 : $projectId.hashCode());  Object $fileItemId = getFileItemId(); result = result * 59 + (($fileItemId == null) ? 43 : $fileItemId.hashCode());  Object $fileVersionId = getFileVersionId(); result = result * 59 + (($fileVersionId == null) ? 43 : $fileVersionId.hashCode());  Object $parentId = getParentId(); result = result * 59 + (($parentId == null) ? 43 : $parentId.hashCode());  Object $length = getLength(); result = result * 59 + (($length == null) ? 43 : $length.hashCode());  Object $cost = getCost(); result = result * 59 + (($cost == null) ? 43 : $cost.hashCode());  Object $folder = getFolder(); result = result * 59 + (($folder == null) ? 43 : $folder.hashCode());  Object $fileStatus = getFileStatus(); result = result * 59 + (($fileStatus == null) ? 43 : $fileStatus.hashCode());  Object $translateStatus = getTranslateStatus(); result = result * 59 + (($translateStatus == null) ? 43 : $translateStatus.hashCode());  Object $suffix = getSuffix(); result = result * 59 + (($suffix == null) ? 43 : $suffix.hashCode());  Object $fileCreateTime = getFileCreateTime(); result = result * 59 + (($fileCreateTime == null) ? 43 : $fileCreateTime.hashCode());  Object $translateCreateTime = getTranslateCreateTime(); result = result * 59 + (($translateCreateTime == null) ? 43 : $translateCreateTime.hashCode());  Object $workerCode = getWorkerCode(); result = result * 59 + (($workerCode == null) ? 43 : $workerCode.hashCode());  Object $workerMessage = getWorkerMessage(); result = result * 59 + (($workerMessage == null) ? 43 : $workerMessage.hashCode());  Object $outputFormat = getOutputFormat(); result = result * 59 + (($outputFormat == null) ? 43 : $outputFormat.hashCode());  Object $realFileType = getRealFileType(); result = result * 59 + (($realFileType == null) ? 43 : $realFileType.hashCode());  Object $fileVersionIndex = getFileVersionIndex(); result = result * 59 + (($fileVersionIndex == null) ? 43 : $fileVersionIndex.hashCode());  Object $parentName = getParentName(); result = result * 59 + (($parentName == null) ? 43 : $parentName.hashCode());  Object $absolutePath = getAbsolutePath(); result = result * 59 + (($absolutePath == null) ? 43 : $absolutePath.hashCode());  Object $sourceId = getSourceId(); result = result * 59 + (($sourceId == null) ? 43 : $sourceId.hashCode());  return result;
    }

    /**
     * Builds a one-line dump of every field by string concatenation, printing null fields as
     * "null". Long values appear here as bare numbers, unlike the quoted form fastjson produces.
     */
    public String toString()
    {
        return "FileTranslateResponse(name=" + getName() + ", appKey=" + getAppKey() + ", projectId=" + getProjectId() + ", fileItemId=" + getFileItemId() + ", fileVersionId=" + getFileVersionId() + ", parentId=" + getParentId() + ", length=" + getLength() + ", cost=" + getCost() + ", folder=" + getFolder() + ", fileStatus=" + getFileStatus() + ", translateStatus=" + getTranslateStatus() + ", suffix=" + getSuffix() + ", fileCreateTime=" + getFileCreateTime() + ", translateCreateTime=" + getTranslateCreateTime() + ", workerCode=" + getWorkerCode() + ", workerMessage=" + getWorkerMessage() + ", outputFormat=" + getOutputFormat() + ", realFileType=" + getRealFileType() + ", fileVersionIndex=" + getFileVersionIndex() + ", parentName=" + getParentName() + ", absolutePath=" + getAbsolutePath() + ", sourceId=" + getSourceId() + ")";
    }
}
