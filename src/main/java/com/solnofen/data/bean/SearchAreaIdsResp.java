/*
 * Serializable response pairing one target id with its area ids; the all-args constructor takes
 * targetId first, then areaIds.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SearchAreaIdsResp implements Serializable {

    /**
     * 目标id
     */
    private String targetId;

    /**
     * 区域id列表
     */
    private List<String> areaIds;
}
