/*
 * Request to modify a project: changed files as prev/next id pairs, deleted and added file ids,
 * the meta, material override set and segment file ids, per-file transforms, a callback and a
 * string config map.
 */
package com.solnofen.api.bean.request.integrate;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
public class ProjectModifyRequest extends ProjectRequestFiles {

    private List<Diff> changedFileIds;

    private List<Long> deletedFileIds;

    private List<Long> addedFileIds;

    private Long metaFileId;

    private Long materialOverrideSetFileId;

    private Long segmentFileId;

    private Map<Long, Double[]> transformMap;

    private String callback;

    private Map<String, String> config;

    @Override
    public Long getMetaFileId() {
        return metaFileId;
    }

    @Override
    public Long getMaterialOverrideSetFileId() {
        return materialOverrideSetFileId;
    }

    @Override
    public Long getSegmentFileId() {
        return segmentFileId;
    }

    @Getter
    @Setter
    public static class Diff {
        private Long prev;

        private Long next;

    }
}
