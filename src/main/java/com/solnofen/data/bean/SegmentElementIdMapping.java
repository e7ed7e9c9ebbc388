/*
 * Maps one segment id to its element ids; equality compares both fields, and the all-args
 * constructor takes segmentId first.
 */
package com.solnofen.data.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SegmentElementIdMapping {

    /**
     * 构件分段id
     */
    private String segmentId;

    /**
     * 构件id清单
     */
    private List<String> elementIds;
}
