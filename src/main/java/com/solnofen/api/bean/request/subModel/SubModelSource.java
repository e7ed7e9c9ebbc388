/*
 * Holds the file, integrate and submodel IDs that locate a sub-model source.
 */
package com.solnofen.api.bean.request.subModel;

import lombok.Data;

@Data
public class SubModelSource {

    private Long fileId;

    private Long integrateId;

    private Long submodelId;

}
