/*
 * Declares the public graph-data API in overload pairs, where the shorter form leaves out a batch
 * size, node label, jump range or result limit. Write methods take lists of objects that serialize
 * themselves into nodes or relationships. Query methods take two-level filter lists plus a target
 * class whose type declares how to rebuild instances from nodes or paths. The import methods load
 * data from a local file or a remote link through a caller-supplied Cypher script and return an
 * ExecuteResultSummary. executeExternalScript also returns one, and it is the only method that
 * declares no checked exception.
 */
package com.solnofen.data.essential.service.graph;

import com.solnofen.data.essential.bean.graph.ExecuteResultSummary;
import com.solnofen.data.essential.enums.graph.RelationshipDirection;
import com.solnofen.data.essential.interfaces.graph.NodeSerializable;
import com.solnofen.data.essential.interfaces.graph.PathSerializable;
import com.solnofen.data.essential.interfaces.graph.RelationshipSerializable;
import com.solnofen.data.essential.query.graph.QueryFilter;

import java.util.List;
import java.util.Map;

/**
 * The defaults for the short overloads live in DefaultGraphDbServiceImpl, not here. Every create,
 * delete and update uses a batch size of 100, and imports use 1000. queryNodes without a label,
 * and queryRelatedNodes with a blank label, use the class simple name. Related-node queries get
 * minJump and maxJump of 0 and 0. queryDirectlyConnectPath passes limit 0. The Javadoc here states
 * the 100 only for createNodes and createRelationShips, so when changing a default, check the
 * implementation as well as these comments. For queryPaths, a positive limit is still capped at
 * the configured maximum.
 */
public interface GraphDbService {

    // ---------------------------------------------------------------------------- //
    // +++++++++++++++++++++++++++++++ create and delete ++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects) throws Exception;

    /**
     * nodeObjects 数量过多时需要进行批次分割, 分割为多次操作, 由参数控制每批次节点数量, 节点数默认为 100
     */
    <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects, int batchSize) throws Exception;

    <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects) throws Exception;

    /**
     * relationshipObjects 数量过多时需要进行批次分割, 分割为多次操作, 由参数控制每批次节点数量, 节点数默认为 100
     */
    <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects, int batchSize) throws Exception;

    <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects) throws Exception;

    <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects, int batchSize) throws Exception;

    <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects) throws Exception;

    <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects, int batchSize) throws Exception;

    <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects) throws Exception;

    <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects, int batchSize) throws Exception;

    // ---------------------------------------------------------------------------- //
    // ++++++++++++++++++++++++++++++++++++ query ++++++++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    /**
     * @param filters 过滤条件, 为 2 层 List
     *                第一层 List 代表满足其中的任意一个条件
     *                第二层 List 代表满足其中的所有条件
     * @param clazz 要查询的图节点
     */
    <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Class<R> clazz) throws Exception;

    /**
     * @param nodeLabel 图数据库 node 的 label
     */
    <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Class<R> clazz, String nodeLabel) throws Exception;

    /**
     * Marked deprecated with no Javadoc. Its replacement is the overload below, which adds
     * unwindFilters. The implementation forwards this one to the deprecated dao queryNodes,
     * reordering the arguments so the label comes first and unwindMap precedes filters.
     */
    @Deprecated
    <R extends NodeSerializable<R>> List<R> queryNodes(Map<String, String> unwindMap, List<List<QueryFilter>> filters, Class<R> clazz, String nodeLabel) throws Exception;

    /**
     * @param unwindFilters 对 unwind-List 内 map 属性的过滤,
     *                      需要保证 unwindFilters 内的 field 和 unwindMap 内 key 完全吻合
     */
    <R extends NodeSerializable<R>> List<R> queryNodes(List<List<QueryFilter>> filters, Map<String, String> unwindMap, List<List<QueryFilter>> unwindFilters, Class<R> clazz, String nodeLabel) throws Exception;

    <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<R> clazz, List<List<QueryFilter>> nodeFilters, String nodeLabel) throws Exception;

    <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<R> clazz, List<List<QueryFilter>> nodeFilters, String nodeLabel, int minJump, int maxJump) throws Exception;

    /**
     * @param limit 限制最大的返回路径数量, <= 0 则使用默认上限, 且不超过默认上限
     */
    <T extends NodeSerializable<T>, E extends NodeSerializable<E>, P extends PathSerializable<P>> List<P> queryPaths(T startNodeObject, E endNodeObject, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<P> clazz, int limit) throws Exception;

    /**
     * 尝试寻找当前节点直接相连的所有路径
     * @param endNodeLabel 限制仅查询所需类型的节点
     */
    <T extends NodeSerializable<T>, P extends PathSerializable<P>> List<P> queryDirectlyConnectPath(T startNodeObject, RelationshipDirection direction, String endNodeLabel, List<QueryFilter> endNodesFilter, Class<P> clazz) throws Exception;

    // ---------------------------------------------------------------------------- //
    // ++++++++++++++++++++++++++++++++++ import+++++++++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    /**
     * 利用自定义的 Cypher 从外部链接路径获取数据并填充到当前 Neo4j 内
     * @param fileUrl 本地文件或远程链接路径
     * @param importScript 待执行的导入采集数据的 Cypher
     */
    ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript) throws Exception;

    /**
     * @param batchSize 每批次导入的数量
     */
    ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript, int batchSize) throws Exception;

    /**
     * 执行外部脚本, 返回执行结果摘要
     */
    ExecuteResultSummary executeExternalScript(String externalScript);

}
