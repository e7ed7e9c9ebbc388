/*
 * Request to create a named project from integrated sources, optional meta, material override set
 * and segment file ids, and a callback; the Lombok getters implement the abstract getters of
 * ProjectRequestFiles.
 */
package com.solnofen.api.bean.request.integrate;

import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;
import org.springframework.util.CollectionUtils;

@Getter
@Setter
public class ProjectCreateRequest extends ProjectRequestFiles {

    /**
     * 名称
     */
    private String name;

    private FileIntegrateRequest integrate;

    private Long metaFileId;

    private Long materialOverrideSetFileId;

    private Long segmentFileId;

    private String callback;

    /**
     * Maps fileId to transform for sources with a non-empty transform, so source 1 (matrix set)
     * and source 2 (null) give {1=matrix}. Returns null when integrate is null or its sources are
     * empty; a repeated fileId makes toMap throw IllegalStateException.
     */
    public Map<Long, Double[]> buildFileTransformMap(){
        if(integrate!=null && !CollectionUtils.isEmpty(integrate.getSources())){
            return integrate.getSources().stream()
                    .filter(s->s.getTransform()!=null&&s.getTransform().length>0)
                    .collect(Collectors.toMap(IntegrateSource::getFileId,IntegrateSource::getTransform));
        }
        return null;
    }

    @Override
    public String toString() {
        return "ProjectCreateRequest{" +
                "name='" + name + '\'' +
                ", integrate=" + integrate +
                ", metaFileId=" + metaFileId +
                ", materialOverrideSetFileId=" + materialOverrideSetFileId +
                ", segmentFileId=" + segmentFileId +
                ", callback='" + callback + '\'' +
                '}';
    }
}
