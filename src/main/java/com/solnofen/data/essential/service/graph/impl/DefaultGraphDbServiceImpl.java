/*
 * Implements GraphDbService as a thin Spring service over the injected GraphDbDao. Each short
 * overload fills in default arguments and calls its fuller overload, and each full overload
 * forwards to the dao. Besides the dao, the only state is the configured path cap, so calls share
 * nothing else. Beyond choosing defaults, only two methods add logic. queryPaths clamps the
 * requested limit against maxPathLimit, and the batched import wraps any dao failure in
 * ImportDataFromExternalFileFailedException.
 */
package com.solnofen.data.essential.service.graph.impl;

import com.solnofen.data.essential.bean.graph.ExecuteResultSummary;
import com.solnofen.data.essential.dao.graph.GraphDbDao;
import com.solnofen.data.essential.enums.graph.RelationshipDirection;
import com.solnofen.data.essential.exception.graph.ImportDataFromExternalFileFailedException;
import com.solnofen.data.essential.interfaces.graph.NodeSerializable;
import com.solnofen.data.essential.interfaces.graph.PathSerializable;
import com.solnofen.data.essential.interfaces.graph.RelationshipSerializable;
import com.solnofen.data.essential.query.graph.QueryFilter;
import com.solnofen.data.essential.service.graph.GraphDbService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring bean, so callers get this class by injecting GraphDbService.
 */
@Service
public class DefaultGraphDbServiceImpl implements GraphDbService {

    /**
     * Cap on the paths returned by queryPaths, read from essential.graph.max-path-limit and
     * defaulting to 20 when the property is absent. It serves both as the fallback for a
     * non-positive limit and as the upper bound for any positive one.
     */
    @Value("${essential.graph.max-path-limit:20}")
    private int maxPathLimit;

    private final GraphDbDao dao;

    /**
     * Its single constructor makes the dao mandatory; Spring supplies the GraphDbDao bean when it
     * builds this service.
     */
    public DefaultGraphDbServiceImpl(GraphDbDao dao) {
        this.dao = dao;
    }

    @Override
    public <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects) throws Exception {
        // Batch size 100 matches the default stated in the interface Javadoc. The deleteNodes,
        // deleteRelationships, updateNodes and createRelationShips short overloads use the same
        // 100.
        return this.createNodes(nodeObjects, 100);
    }

    @Override
    public <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects, int batchSize) throws Exception {
        return this.dao.createNodes(nodeObjects, batchSize);
    }

    @Override
    public <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects) throws Exception {
        return this.createRelationShips(relationshipObjects, 100);
    }

    @Override
    public <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects, int batchSize) throws Exception {
        return this.dao.createRelationShips(relationshipObjects, batchSize);
    }

    @Override
    public <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects) throws Exception {
        return this.deleteNodes(nodeObjects, 100);
    }

    @Override
    public <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects, int batchSize) throws Exception {
        return this.dao.deleteNodes(nodeObjects, batchSize);
    }

    @Override
    public <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects) throws Exception {
        return this.deleteRelationships(relationshipObjects, 100);
    }

    @Override
    public <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects, int batchSize) throws Exception {
        return this.dao.deleteRelationships(relationshipObjects, batchSize);
    }

    @Override
    public <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects) throws Exception {
        return this.updateNodes(nodeObjects, 100);
    }

    @Override
    public <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects, int batchSize) throws Exception {
        return this.dao.updateNodes(nodeObjects, batchSize);
    }

    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Class<R> clazz) throws Exception {
        // The label comes from clazz.getSimpleName(), so a class com.example.Person queries the
        // label Person.
        return this.dao.queryNodes(clazz.getSimpleName(), filters, clazz);
    }

    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Class<R> clazz, String nodeLabel) throws Exception {
        return this.dao.queryNodes(nodeLabel, filters, clazz);
    }

    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(Map<String, String> unwindMap, List<List<QueryFilter>> filters, Class<R> clazz, String nodeLabel) throws Exception {
        // Deprecated path: the arguments are reordered into the dao's form, with the label first
        // and unwindMap before filters.
        return this.dao.queryNodes(nodeLabel, unwindMap, filters, clazz);
    }

    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Map<String, String> unwindMap, List<List<QueryFilter>> unwindFilters, Class<R> clazz, String nodeLabel) throws Exception {
        return this.dao.queryNodes(nodeLabel, filters, unwindMap, unwindFilters, clazz);
    }

    @Override
    public <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<R> clazz, List<List<QueryFilter>> nodeFilters, String nodeLabel) throws Exception {
        // The jump range 0, 0 is handed on unchanged through the full overload to the dao.
        return this.queryRelatedNodes(target, direction, relationshipLabels, relationFilters, clazz, nodeFilters, nodeLabel, 0, 0);
    }

    @Override
    public <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<R> clazz, List<List<QueryFilter>> nodeFilters, String nodeLabel, int minJump, int maxJump) throws Exception {
        // hasText rejects a null, empty or whitespace-only nodeLabel, and in that case the label
        // falls back to clazz.getSimpleName(). minJump and maxJump pass through unchecked.
        return this.dao.queryRelatedNodes(target, direction, relationshipLabels, relationFilters, nodeFilters, clazz, StringUtils.hasText(nodeLabel) ? nodeLabel : clazz.getSimpleName(), minJump, maxJump);
    }

    @Override
    public <T extends NodeSerializable<T>, E extends NodeSerializable<E>, P extends PathSerializable<P>> List<P> queryPaths(T startNodeObject, E endNodeObject, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<P> clazz, int limit) throws Exception {

        // 判定查询结果上限
        int realLimit = limit > 0 ? limit : this.maxPathLimit;
        // With the default cap of 20, a limit of 5 stays 5, 50 is clamped to 20, and 0 or -3 falls
        // back to 20. Without this min step, a large positive limit would exceed the cap.
        realLimit = Math.min(realLimit, this.maxPathLimit);

        return this.dao.queryPaths(startNodeObject, endNodeObject, relationshipLabels, relationFilters, clazz, realLimit);

    }

    @Override
    public <T extends NodeSerializable<T>, P extends PathSerializable<P>> List<P> queryDirectlyConnectPath(T startNodeObject, RelationshipDirection direction, String endNodeLabel, List<QueryFilter> endNodesFilter, Class<P> clazz) throws Exception {

        // This method exposes no limit, so it always passes 0 rather than maxPathLimit, and the
        // cap applied in queryPaths is not used.
        return this.dao.queryDirectlyConnectPath(startNodeObject, direction, endNodeLabel, endNodesFilter, clazz, 0);

    }

    @Override
    public ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript) throws Exception {
        // Imports default to batches of 1000, ten times the default of 100 used for writes.
        return this.importDataFromExternalFile(fileUrl, withHeader, importScript, 1000);
    }

    @Override
    public ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript, int batchSize) throws Exception {
        // Any Exception from the dao, checked or unchecked, is rethrown as
        // ImportDataFromExternalFileFailedException with the original as its cause. Callers
        // therefore see one exception type carrying the fixed import-failure message.
        try {
            return this.dao.importDataFromExternalFile(fileUrl, withHeader, importScript, batchSize);
        } catch (Exception e) {
            throw new ImportDataFromExternalFileFailedException(e);
        }
    }

    @Override
    public ExecuteResultSummary executeExternalScript(String externalScript) {
        // Unlike the import, nothing is wrapped here. The summary comes back unchanged, and any
        // runtime failure reaches the caller exactly as the dao throws it.
        return this.dao.executeExternalScript(externalScript);
    }

}
