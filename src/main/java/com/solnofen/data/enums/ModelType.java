/*
 * Lists the three model kinds, each built with a camelCase label such as "integrateModel" for
 * INTEGRATE_MODEL.
 */
package com.solnofen.data.enums;

public enum ModelType {
    SINGLE_MODEL("singleModel"),
    INTEGRATE_MODEL("integrateModel"),
    COMPARE_MODEL("compareModel");

    private String value;

    ModelType (){};

    ModelType (String value){
        this.value = value;
    }



}
