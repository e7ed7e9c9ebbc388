/*
 * Adds a compareId to the fields of DatabagDerivativeBeanV1, with a plain getter and setter; it is
 * null until set.
 */
package com.solnofen.api.bean.response.v1;

public class ModelCompareDatabagDerivativeBeanV1 extends DatabagDerivativeBeanV1 {
    private Long compareId;

    public Long getCompareId(){
        return compareId;
    }

    public void setCompareId(Long compareId){
        this.compareId = compareId;
    }
}
