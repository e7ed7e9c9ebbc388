/*
 * Describes one side of a clash check. It names the model by file id or integration id and picks
 * its components, either through filter maps in objectData or through explicit objectIds, with an
 * optional transformation matrix. ClashDetectiveRequest holds one of these per side and
 * MultiModelClashDetectiveRequest holds lists of them, and both compare and print their selections
 * through this class's equals and toString. The setters store the given lists by reference, and
 * nothing here enforces the either-or rules that the annotations describe.
 */
package com.solnofen.api.bean.request.clashDetective;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel
public class ClashDetectiveSource {
    @ApiModelProperty(value = "文件ID，integrateId和fileId选填一项", example = "1938888813662976")
    private Long fileId;

    @ApiModelProperty(value = "集成ID，integrateId和fileId选填一项")
    private Long integrateId;

    /**
     * Hidden from the API docs, yet it counts in equals, hashCode and toString. Two sources that
     * name the same file and components therefore still differ if only their databagId differs.
     */
    @ApiModelProperty(hidden = true)
    private String databagId;//数据包ID，不在接口文档中显示

    /**
     * Each map is one filter whose keys are component fields, as with categoryId in the example.
     * Two filter lists are equal only when they hold maps with the same key-value pairs in the
     * same order.
     */
    @ApiModelProperty(value = "构件筛选条件，筛选字段可通过getObjectDataById方法获取（objectData和objectIds必填一项）", example = "[{\"categoryId\": \"-2001330\"}]")
    private List<Map<String, String>> objectData; // （可选）构件筛选条件。

    @ApiModelProperty(value = "构件ID的数组（objectData和objectIds必填一项）", example = "[ \"272828\" ]")
    private List<String> objectIds; //（可选）构件ID。注意objectIds和objectData必须给定其中一个。

    /**
     * Entries compare one by one with Double.equals, so 0.0 and -0.0 count as different, while two
     * NaN entries count as equal.
     */
    @ApiModelProperty(value = "模型转换矩阵")
    private List<Double> transformation;//（可选）模型转换矩阵



    public Long getFileId() {
        return fileId;
    }

    public Long getIntegrateId() {
        return integrateId;
    }

    public String getDatabagId() {
        return databagId;
    }

    public List<Map<String, String>> getObjectData() {
        return objectData;
    }

    public List<String> getObjectIds() {
        return objectIds;
    }

    public List<Double> getTransformation() {
        return transformation;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setIntegrateId(Long integrateId) {
        this.integrateId = integrateId;
    }

    public void setDatabagId(String databagId) {
        this.databagId = databagId;
    }

    /**
     * The caller's list is kept as is, not copied, so later changes to that list show up here and
     * change this object's equals and hashCode results.
     */
    public void setObjectData(List<Map<String, String>> objectData) {
        this.objectData = objectData;
    }

    public void setObjectIds(List<String> objectIds) {
        this.objectIds = objectIds;
    }

    public void setTransformation(List<Double> transformation) {
        this.transformation = transformation;
    }

    /**
     * Null-safe per field: both null match, one null fails, and otherwise List, Map or Long
     * equality decides. For lists that comparison goes element by element and depends on order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClashDetectiveSource)) return false;
        final ClashDetectiveSource other = (ClashDetectiveSource) o;
        if (!other.canEqual(this)) return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        final Object this$integrateId = this.getIntegrateId();
        final Object other$integrateId = other.getIntegrateId();
        if (this$integrateId == null ? other$integrateId != null : !this$integrateId.equals(other$integrateId))
            return false;
        final Object this$databagId = this.getDatabagId();
        final Object other$databagId = other.getDatabagId();
        if (this$databagId == null ? other$databagId != null : !this$databagId.equals(other$databagId)) return false;
        final Object this$objectData = this.getObjectData();
        final Object other$objectData = other.getObjectData();
        if (this$objectData == null ? other$objectData != null : !this$objectData.equals(other$objectData))
            return false;
        final Object this$objectIds = this.getObjectIds();
        final Object other$objectIds = other.getObjectIds();
        if (this$objectIds == null ? other$objectIds != null : !this$objectIds.equals(other$objectIds)) return false;
        final Object this$transformation = this.getTransformation();
        final Object other$transformation = other.getTransformation();
        if (this$transformation == null ? other$transformation != null : !this$transformation.equals(other$transformation))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ClashDetectiveSource;
    }

    /**
     * Uses the same 59 multiplier and 43 null marker as the request classes. List fields hash by
     * content and order, so reordering objectIds can change the hash even though the same ids are
     * present.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $integrateId = this.getIntegrateId();
        result = result * PRIME + ($integrateId == null ? 43 : $integrateId.hashCode());
        final Object $databagId = this.getDatabagId();
        result = result * PRIME + ($databagId == null ? 43 : $databagId.hashCode());
        final Object $objectData = this.getObjectData();
        result = result * PRIME + ($objectData == null ? 43 : $objectData.hashCode());
        final Object $objectIds = this.getObjectIds();
        result = result * PRIME + ($objectIds == null ? 43 : $objectIds.hashCode());
        final Object $transformation = this.getTransformation();
        result = result * PRIME + ($transformation == null ? 43 : $transformation.hashCode());
        return result;
    }

    /**
     * Lists and maps print in their standard bracket forms, so a long objectIds list or a large
     * filter set makes this string long.
     */
    @Override
    public String toString() {
        return "ClashDetectiveSource(fileId=" + this.getFileId() + ", integrateId=" + this.getIntegrateId() + ", databagId=" + this.getDatabagId() + ", objectData=" + this.getObjectData() + ", objectIds=" + this.getObjectIds() + ", transformation=" + this.getTransformation() + ")";
    }
}
