/*
 * Mutable request body naming a business type and flag, with the BusinessAssociation entries that
 * go with them. It has plain getters and setters with no checks, so any field may be null.
 */
package com.solnofen.data.bean;

import java.util.List;

public class BusinessAssociationRequest {
    private String businessType;
    private String businessFlag;
    private List<BusinessAssociation> associations;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessFlag() {
        return businessFlag;
    }

    public void setBusinessFlag(String businessFlag) {
        this.businessFlag = businessFlag;
    }

    public List<BusinessAssociation> getAssociations() {
        return associations;
    }

    /**
     * Stores the given list reference, so later changes to that list show through this request.
     */
    public void setAssociations(List<BusinessAssociation> associations) {
        this.associations = associations;
    }
}
