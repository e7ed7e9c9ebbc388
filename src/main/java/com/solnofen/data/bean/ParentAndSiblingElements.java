package com.solnofen.data.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 父构件以及同胞构件
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ParentAndSiblingElements {

    /**
     * 父构件
     */
    private ElementIdWithName parent;

    /**
     * 同胞构件
     */
    private List<ElementIdWithName> siblings;
}
