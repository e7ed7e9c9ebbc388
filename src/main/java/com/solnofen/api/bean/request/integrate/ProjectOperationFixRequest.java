/*
 * Plain bean, outside the ProjectRequestFiles hierarchy, carrying a map from file id to file id,
 * per-file transforms keyed by file id, and a callback.
 */
package com.solnofen.api.bean.request.integrate;

import java.util.Map;

public class ProjectOperationFixRequest {

    private Map<Long, Long> replaceFileMap;

    private Map<Long, Double[]> transformMap;

    private String callback;

    public Map<Long, Long> getReplaceFileMap() {
        return replaceFileMap;
    }

    public void setReplaceFileMap(Map<Long, Long> replaceFileMap) {
        this.replaceFileMap = replaceFileMap;
    }

    public Map<Long, Double[]> getTransformMap() {
        return transformMap;
    }

    public void setTransformMap(Map<Long, Double[]> transformMap) {
        this.transformMap = transformMap;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    @Override
    public String toString() {
        // The maps print through their own toString, so each Double[] transform shows as an array
        // type and hash rather than its numbers.
        return "ProjectOperationFixRequest{" +
                "replaceFileMap=" + replaceFileMap +
                ", transformMap=" + transformMap +
                ", callback='" + callback + '\'' +
                '}';
    }
}
