/*
 * Adds a compareId to the fields inherited from DatabagDerivativeBean, with a plain getter and
 * setter.
 */
package com.solnofen.api.bean.response.databagDerivative;

/**
 * <p>模型比对派生数据包信息<p>
 *
 */
public class ModelCompareDatabagDerivativeBean extends DatabagDerivativeBean {

    private Long compareId;

    public Long getCompareId() {
        return compareId;
    }

    public void setCompareId(Long compareId) {
        this.compareId = compareId;
    }
}
