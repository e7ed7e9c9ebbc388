/*
 * Carries one before-and-after pair of files, each given by ID, name and databag ID, for
 * comparison.
 */
package com.solnofen.api.bean.request.modelCompare;

import com.solnofen.api.enums.CompareEntityType;
import lombok.Data;

@Data
public class ModelCompareItem {

    private Long previousFileId;
    private String previousFileName;
    private String previousDatabagId;
    private Long followingFileId;
    private String followingFileName;
    private String followingDatabagId;
    /**
     * Starts as the FILE type string unless set.
     */
    private String compareType = CompareEntityType.FILE.getType();

}
