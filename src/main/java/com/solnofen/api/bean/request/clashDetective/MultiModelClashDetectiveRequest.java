/*
 * Holds a clash check request whose two sides may each span several models, because selectionA and
 * selectionB are lists of ClashDetectiveSource rather than single sources. clashType, tolerance,
 * callback and projectId play the same roles as in ClashDetectiveRequest. Equality, hashing and
 * text form follow the same null-safe, field-by-field pattern and delegate each list element to
 * ClashDetectiveSource. The class only stores values: nothing here rejects a missing selection, an
 * empty list or a Clearance request without a tolerance.
 */
package com.solnofen.api.bean.request.clashDetective;

import com.solnofen.api.enums.ClashType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 在项目上执行碰撞请求实体
 */
@ApiModel
public class MultiModelClashDetectiveRequest {
    @ApiModelProperty(value = "碰撞类型，\"Hard\"为硬碰撞，\"Clearance\"为间隙碰撞", example = "Clearance", required = true)
    private ClashType clashType;//（必须）共有两种碰撞类型Hard、Clearance。Hard为硬碰撞，Clearance为间隙碰撞

    @ApiModelProperty(value = "碰撞公差，单位为mm（精确到0.1），仅间隙碰撞支持设置公差，当间隙小于等于公差时视为碰撞\n碰撞类型为\"Clearance\"时，本参数为必填项", example = "0.01")
    private Double tolerance; // 公差，单位为毫米，碰撞类型为Clearance时必填。

    /**
     * List equality compares sources pairwise in order, so [s1, s2] and [s2, s1] make two
     * otherwise identical requests unequal, and an empty list also differs from null.
     */
    @ApiModelProperty(value = "选择集A", required = true)
    private List<ClashDetectiveSource> selectionA;//（必须）选择集A

    @ApiModelProperty(value = "选择集B", required = true)
    private List<ClashDetectiveSource> selectionB;//（必须）选择集B

    @ApiModelProperty(value = "回调url")
    private String callback;//（可选）回调地址
    /**
     * Hidden from the API docs, but like every other field it takes part in equals, hashCode and
     * toString.
     */
    @ApiModelProperty(hidden = true, example = "10000000006016")
    private Long projectId;

    public ClashType getClashType() {
        return this.clashType;
    }

    public Double getTolerance() {
        return this.tolerance;
    }

    public List<ClashDetectiveSource> getSelectionA() {
        return this.selectionA;
    }

    public List<ClashDetectiveSource> getSelectionB() {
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

    public void setSelectionA(List<ClashDetectiveSource> selectionA) {
        this.selectionA = selectionA;
    }

    public void setSelectionB(List<ClashDetectiveSource> selectionB) {
        this.selectionB = selectionB;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Only instances of this class pass. A ClashDetectiveRequest holding matching values is
        // never equal to this one, since neither class extends the other.
        if (!(o instanceof MultiModelClashDetectiveRequest)) return false;
        final MultiModelClashDetectiveRequest other = (MultiModelClashDetectiveRequest) o;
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
     * A subclass that overrides this to accept only its own type keeps equality symmetric against
     * base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MultiModelClashDetectiveRequest;
    }

    /**
     * Folds the six fields in the same order as equals, starting at 1 and applying result*59 plus
     * the field hash, or 43 for null. A request with every field null goes 1 to 102 to 6061 after
     * two steps. Each selection list adds a hash built from its sources' hashCode values in order.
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
     * Each list prints in bracket form with every source expanded by
     * ClashDetectiveSource.toString, so requests with many sources produce long strings.
     */
    @Override
    public String toString() {
        return "MultiModelClashDetectiveRequest(clashType=" + this.getClashType() + ", tolerance=" + this.getTolerance() + ", selectionA=" + this.getSelectionA() + ", selectionB=" + this.getSelectionB() + ", callback=" + this.getCallback() + ", projectId=" + this.getProjectId() + ")";
    }
}
