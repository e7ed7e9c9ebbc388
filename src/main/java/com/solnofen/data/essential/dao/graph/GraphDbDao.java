/*
 * Declares the storage-level graph operations that DefaultGraphDbServiceImpl forwards to. These
 * cover batched create, delete and update of self-serializing nodes and relationships, node and
 * related-node queries, path queries, file imports and external scripts. Unlike the service layer,
 * nothing here has a default. Node label, batch size, jump range and path limit are always passed
 * explicitly, and the service fills them in before calling.
 */
package com.solnofen.data.essential.dao.graph;

import com.solnofen.data.essential.bean.graph.ExecuteResultSummary;
import com.solnofen.data.essential.enums.graph.RelationshipDirection;
import com.solnofen.data.essential.interfaces.graph.NodeSerializable;
import com.solnofen.data.essential.interfaces.graph.PathSerializable;
import com.solnofen.data.essential.interfaces.graph.RelationshipSerializable;
import com.solnofen.data.essential.query.graph.QueryFilter;

import java.util.List;
import java.util.Map;

/**
 * Write methods return an int count. queryNodes takes the label first. Its deprecated overload
 * differs from the replacement only by lacking unwindFilters and by placing unwindMap before
 * filters.
 */
public interface GraphDbDao {

    <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects, int batchSize) throws Exception;

    <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects, int batchSize) throws Exception;

    <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects, int batchSize) throws Exception;

    <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects, int batchSize) throws Exception;

    <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects, int batchSize) throws Exception;

    <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, List<List<QueryFilter>> filters, Class<R> clazz) throws Exception;

    /**
     * @deprecated 替换方法 (nodeLabel, filters, unwindMap, unwindFilters, clazz)
     */
    @Deprecated
    <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, Map<String, String> unwindMap, List<List<QueryFilter>> filters, Class<R> clazz) throws Exception;

    <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, List<List<QueryFilter>> filters, Map<String, String> unwindMap, List<List<QueryFilter>> unwindFilters, Class<R> clazz) throws Exception;

    <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, List<List<QueryFilter>> nodeFilters, Class<R> clazz, String nodeLabel, int minJump, int maxJump) throws Exception;

    <T extends NodeSerializable<T>, E extends NodeSerializable<E>, P extends PathSerializable<P>> List<P> queryPaths(T startNodeObject, E endNodeObject, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<P> clazz, int limit) throws InstantiationException, IllegalAccessException;

    <T extends NodeSerializable<T>, P extends PathSerializable<P>> List<P> queryDirectlyConnectPath(T startNodeObject, RelationshipDirection direction, String endNodeLabel, List<QueryFilter> endNodesFilter, Class<P> clazz, int limit) throws Exception;

    /**
     * Declares no checked exception, yet DefaultGraphDbServiceImpl still catches any Exception
     * thrown here and rethrows it as ImportDataFromExternalFileFailedException.
     */
    ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript, int batchSize);

    /**
     * The service layer returns this summary unchanged and does not wrap failures from it.
     */
    ExecuteResultSummary executeExternalScript(String externalScript);

}
