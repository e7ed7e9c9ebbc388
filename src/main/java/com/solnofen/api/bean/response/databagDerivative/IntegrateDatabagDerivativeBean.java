/*
 * Extends DatabagDerivativeBean with one integrateId field, exposed through a plain getter and
 * setter pair.
 */
package com.solnofen.api.bean.response.databagDerivative;

/**
 * <p>模型整合派生数据包信息<p>
 *
 */
public class IntegrateDatabagDerivativeBean extends DatabagDerivativeBean {

    /**
     * 整合id
     */
    private Long integrateId;

    public Long getIntegrateId() {
        return integrateId;
    }

    public void setIntegrateId(Long integrateId) {
        this.integrateId = integrateId;
    }
}
