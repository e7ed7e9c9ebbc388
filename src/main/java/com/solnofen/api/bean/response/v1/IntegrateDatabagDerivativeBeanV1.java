/*
 * Adds an integrateId to the fields of DatabagDerivativeBeanV1, with a plain getter and setter; it
 * is null until set.
 */
package com.solnofen.api.bean.response.v1;

public class IntegrateDatabagDerivativeBeanV1 extends DatabagDerivativeBeanV1 {

    private Long integrateId;

    public Long getIntegrateId(){
        return integrateId;
    }

    public void setIntegrateId(Long integrateId){
        this.integrateId = integrateId;
    }
}
