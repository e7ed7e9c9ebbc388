/*
 * Holds one clash check request between two single-model selections: the kind of clash, an
 * optional tolerance, the two ClashDetectiveSource selections, an optional callback address and a
 * project id that the API docs hide. The class only stores values, and nothing here checks that
 * required fields are set or that a tolerance comes with a Clearance clashType. Equality, hashing
 * and text form all read the six fields through the getters. As a result, two requests match only
 * when every field matches, including the nested selections.
 */
package com.solnofen.api.bean.request.clashDetective;

import com.solnofen.api.enums.ClashType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class ClashDetectiveRequest {
    @ApiModelProperty(value = "碰撞类型，\"Hard\"为硬碰撞，\"Clearance\"为间隙碰撞，\"Duplicates\"为副本碰撞", example = "Clearance", required = true)
    private ClashType clashType;//（必须）共有三种碰撞类型Hard、Clearance、Duplicates。Hard为硬碰撞，Clearance为间隙碰撞，Duplicates为副本碰撞

    @ApiModelProperty(value = "公差，单位为毫米，当碰撞类型为\"Clearance\"时，需要设置公差", example = "0.01")
    private Double tolerance; // （可选）公差，单位为毫米，碰撞类型为Clearance时需要设置。

    @ApiModelProperty(value = "选择集A", required = true)
    private ClashDetectiveSource selectionA;//（必须）选择集A

    @ApiModelProperty(value = "选择集B", required = true)
    private ClashDetectiveSource selectionB;//（必须）选择集B

    @ApiModelProperty(value = "回调url")
    private String callback;//（可选）回调地址
    /**
     * Hidden from the generated API docs, so clients never see it, yet it still counts in equals,
     * hashCode and toString like the visible fields.
     */
    @ApiModelProperty(hidden = true, example = "10000000006016")
    private Long projectId;

    public ClashType getClashType() {
        return this.clashType;
    }

    public Double getTolerance() {
        return this.tolerance;
    }

    public ClashDetectiveSource getSelectionA() {
        return this.selectionA;
    }

    public ClashDetectiveSource getSelectionB() {
        return this.selectionB;
    }

    public String getCallback() {
        return this.callback;
    }

    public Long getProjectId() {
        return this.projectId;
    }

    public void setClashType(ClashType clashType) {
        this.clashType = clashType;
    }

    public void setTolerance(Double tolerance) {
        this.tolerance = tolerance;
    }

    public void setSelectionA(ClashDetectiveSource selectionA) {
        this.selectionA = selectionA;
    }

    public void setSelectionB(ClashDetectiveSource selectionB) {
        this.selectionB = selectionB;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    /**
     * Each field pair is compared null-safely: two nulls match, one null fails, and otherwise the
     * field's own equals decides, so selectionA and selectionB defer to
     * ClashDetectiveSource.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClashDetectiveRequest)) return false;
        final ClashDetectiveRequest other = (ClashDetectiveRequest) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$tolerance = this.getTolerance();
        final Object other$tolerance = other.getTolerance();
        if (this$tolerance == null ? other$tolerance != null : !this$tolerance.equals(other$tolerance)) return false;
        final Object this$projectId = this.getProjectId();
        final Object other$projectId = other.getProjectId();
        if (this$projectId == null ? other$projectId != null : !this$projectId.equals(other$projectId)) return false;
        final Object this$clashType = this.getClashType();
        final Object other$clashType = other.getClashType();
        if (this$clashType == null ? other$clashType != null : !this$clashType.equals(other$clashType)) return false;
        final Object this$selectionA = this.getSelectionA();
        final Object other$selectionA = other.getSelectionA();
        if (this$selectionA == null ? other$selectionA != null : !this$selectionA.equals(other$selectionA))
            return false;
        final Object this$selectionB = this.getSelectionB();
        final Object other$selectionB = other.getSelectionB();
        if (this$selectionB == null ? other$selectionB != null : !this$selectionB.equals(other$selectionB))
            return false;
        final Object this$callback = this.getCallback();
        final Object other$callback = other.getCallback();
        if (this$callback == null ? other$callback != null : !this$callback.equals(other$callback)) return false;
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type stops instances of this base
     * class from comparing equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClashDetectiveRequest;
    }

    /**
     * Folds the same six fields that equals compares, so equal requests always hash alike. Each
     * step multiplies by 59 and adds the field's hash, or 43 for null. With tolerance and
     * projectId both null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061, and int
     * overflow in later steps simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $tolerance = this.getTolerance();
        result = result * PRIME + ($tolerance == null ? 43 : $tolerance.hashCode());
        final Object $projectId = this.getProjectId();
        result = result * PRIME + ($projectId == null ? 43 : $projectId.hashCode());
        final Object $clashType = this.getClashType();
        result = result * PRIME + ($clashType == null ? 43 : $clashType.hashCode());
        final Object $selectionA = this.getSelectionA();
        result = result * PRIME + ($selectionA == null ? 43 : $selectionA.hashCode());
        final Object $selectionB = this.getSelectionB();
        result = result * PRIME + ($selectionB == null ? 43 : $selectionB.hashCode());
        final Object $callback = this.getCallback();
        result = result * PRIME + ($callback == null ? 43 : $callback.hashCode());
        return result;
    }

    /**
     * Selections print through ClashDetectiveSource.toString, so the text expands their ids,
     * filters and matrices, and any null field prints as null.
     */
    @Override
    public String toString() {
        return "ClashDetectiveRequest(clashType=" + this.getClashType() + ", tolerance=" + this.getTolerance() + ", selectionA=" + this.getSelectionA() + ", selectionB=" + this.getSelectionB() + ", callback=" + this.getCallback() + ", projectId=" + this.getProjectId() + ")";
    }
}
