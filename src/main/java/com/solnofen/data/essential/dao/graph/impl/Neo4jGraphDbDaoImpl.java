/*
 * Builds Cypher text from serialized nodes, relationships and filters, and runs it through the
 * Neo4j driver. Each statement lives in a Cypher holder that accumulates text and numbered
 * parameters together. Helpers such as matchNode, propertyMap and conditions must therefore
 * receive the same holder the final text is appended to. Writes go through write, which splits
 * statements into batches with one transaction each and sums a count per result. Queries go
 * through read, which maps each record's first column back through an instance of the requested
 * class. Dates become LocalDateTime in the system zone on the way in and Date again on the way
 * out.
 */
package com.solnofen.data.essential.dao.graph.impl;

import com.solnofen.data.essential.bean.graph.ExecuteResultSummary;
import com.solnofen.data.essential.bean.graph.Node;
import com.solnofen.data.essential.bean.graph.Path;
import com.solnofen.data.essential.bean.graph.Record;
import com.solnofen.data.essential.bean.graph.Relationship;
import com.solnofen.data.essential.bean.graph.Segment;
import com.solnofen.data.essential.bean.graph.Value;
import com.solnofen.data.essential.dao.graph.GraphDbDao;
import com.solnofen.data.essential.enums.graph.RelationshipDirection;
import com.solnofen.data.essential.enums.graph.ValueFilter;
import com.solnofen.data.essential.exception.graph.RecordPropertyEmptyException;
import com.solnofen.data.essential.interfaces.graph.NodeSerializable;
import com.solnofen.data.essential.interfaces.graph.PathSerializable;
import com.solnofen.data.essential.interfaces.graph.RelationshipSerializable;
import com.solnofen.data.essential.query.graph.QueryFilter;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.neo4j.driver.Driver;
import org.neo4j.driver.Result;
import org.neo4j.driver.Session;
import org.neo4j.driver.summary.SummaryCounters;
import org.springframework.stereotype.Component;

/**
 * Neo4j 图数据库访问, 通过 Bolt 驱动执行 Cypher, 所有属性值均以参数传入
 */
@Component
public class Neo4jGraphDbDaoImpl implements GraphDbDao {

    /**
     * Every public method opens and closes its own session from this driver, so no session
     * outlives a call.
     */
    private final Driver driver;

    public Neo4jGraphDbDaoImpl(Driver driver) {
        this.driver = driver;
    }

    /**
     * 一条 Cypher 语句及其参数
     */
    private static class Cypher {
        private final StringBuilder text = new StringBuilder();
        /**
         * Values bound by value() are stored here and sent together with the text in the same run
         * call.
         */
        private final Map<String, Object> parameters = new HashMap<>();

        /**
         * Returns this so that clauses can be chained.
         */
        Cypher append(String part) {
            text.append(part);
            return this;
        }

        /**
         * LOCAL_DATE_TIME_NOW 是 Cypher 表达式, 直接写入语句; 其余值作为参数
         */
        String value(Value value) {
            // The constant is compared by identity, so only that exact instance is written inline.
            if (value == Value.LOCAL_DATE_TIME_NOW) {
                return value.asString();
            }
            // Names follow the insertion count: the first value becomes $p0, the second $p1. Keys
            // are never removed, so names never collide.
            String name = "p" + parameters.size();
            // The value is converted before binding so the driver receives Java types it maps
            // natively.
            parameters.put(name, toNeo4j(value));
            return "$" + name;
        }
    }

    // ---------------------------------------------------------------------------- //
    // +++++++++++++++++++++++++++++++ create and delete ++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    @Override
    public <T extends NodeSerializable<T>> int createNodes(List<T> nodeObjects, int batchSize) throws Exception {
        List<Cypher> statements = new ArrayList<>();
        for (T object : nodeObjects) {
            // checked rejects a node whose values are all null before any statement runs. One bad
            // object therefore aborts the whole call with nothing written.
            Node node = checked(object.serialize());
            Cypher cypher = new Cypher();
            // One CREATE statement per object, with the label quoted in backticks and the node's
            // keys in the property map.
            statements.add(cypher.append("CREATE (n:" + quote(node.getLabel()) + " " + propertyMap(cypher, node) + ")"));
        }
        // The result is the number of nodes the database reports as created, taken from the
        // summary counters, not the size of the list.
        return write(statements, batchSize, result -> result.consume().counters().nodesCreated());
    }

    @Override
    public <T extends RelationshipSerializable<T>> int createRelationShips(List<T> relationshipObjects, int batchSize) throws Exception {
        List<Cypher> statements = new ArrayList<>();
        for (T object : relationshipObjects) {
            Relationship relationship = checked(object.serialize());
            // The end-node parameters come first in the numbering, followed by the relationship's
            // own properties.
            Cypher cypher = matchEnds(relationship);
            // If either end matches nothing, CREATE runs zero times and adds 0 to the count. If an
            // end matches several nodes, a relationship is created for each pair.
            statements.add(cypher.append(" CREATE (a)-[r:" + quote(relationship.getLabel()) + " " + propertyMap(cypher, relationship) + "]->(b)"));
        }
        return write(statements, batchSize, result -> result.consume().counters().relationshipsCreated());
    }

    @Override
    public <T extends NodeSerializable<T>> int deleteNodes(List<T> nodeObjects, int batchSize) throws Exception {
        List<Cypher> statements = new ArrayList<>();
        for (T object : nodeObjects) {
            Cypher cypher = new Cypher();
            // DETACH DELETE also removes the node's relationships, so connected nodes can be
            // deleted. Only nodesDeleted is counted.
            statements.add(cypher.append("MATCH " + matchNode(cypher, "n", checked(object.serialize())) + " DETACH DELETE n"));
        }
        return write(statements, batchSize, result -> result.consume().counters().nodesDeleted());
    }

    @Override
    public <T extends RelationshipSerializable<T>> int deleteRelationships(List<T> relationshipObjects, int batchSize) throws Exception {
        List<Cypher> statements = new ArrayList<>();
        for (T object : relationshipObjects) {
            Relationship relationship = checked(object.serialize());
            // Deletes every relationship with this label from a to b, so parallel relationships of
            // that type between the pair all go. The relationship object's own properties do not
            // narrow the match.
            statements.add(matchEnds(relationship)
                    .append(" MATCH (a)-[r:" + quote(relationship.getLabel()) + "]->(b) DELETE r"));
        }
        return write(statements, batchSize, result -> result.consume().counters().relationshipsDeleted());
    }

    /**
     * 按主键匹配节点, 更新其余属性, 值为 null 的属性被移除; 返回更新的节点数
     */
    @Override
    public <T extends NodeSerializable<T>> int updateNodes(List<T> nodeObjects, int batchSize) throws Exception {
        List<Cypher> statements = new ArrayList<>();
        for (T object : nodeObjects) {
            Node node = checked(object.serialize());
            Cypher cypher = new Cypher();
            // Matches on the primary keys, or on all keys when none are declared; see matchNode.
            cypher.append("MATCH " + matchNode(cypher, "n", node));
            for (String key : node.keys()) {
                // Primary keys are skipped. With no primary keys, every key is both matched on and
                // set again.
                if (node.getPrimaryKeys() == null || !node.getPrimaryKeys().contains(key)) {
                    // In Cypher, setting a property to a null parameter removes it, which is how
                    // null values become removals.
                    cypher.append(" SET n." + quote(key) + " = " + cypher.value(node.get(key)));
                }
            }
            // RETURN count(n) always yields exactly one row, even when nothing matched. single()
            // below therefore does not fail, and 0 is counted.
            statements.add(cypher.append(" RETURN count(n)"));
        }
        return write(statements, batchSize, result -> result.single().get(0).asInt());
    }

    // ---------------------------------------------------------------------------- //
    // ++++++++++++++++++++++++++++++++++++ query ++++++++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, List<List<QueryFilter>> filters, Class<R> clazz) throws Exception {
        // Delegates with no unwinding, so the filters apply to node properties only.
        return queryNodes(nodeLabel, filters, Collections.emptyMap(), null, clazz);
    }

    /**
     * filters 中的字段为 unwindMap 的 key 时, 过滤展开后的列表元素, 否则过滤节点属性
     */
    @Override
    @Deprecated
    public <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, Map<String, String> unwindMap, List<List<QueryFilter>> filters, Class<R> clazz) throws Exception {
        // With a null or empty unwindMap, the filters apply to node properties. Otherwise all of
        // them are applied after unwinding, where a field not in unwindMap still resolves to a
        // node property.
        return queryNodes(nodeLabel, unwindMap == null || unwindMap.isEmpty() ? filters : null, unwindMap, filters, clazz);
    }

    /**
     * unwindMap: 节点的列表属性名 -> 展开后的变量名; unwindFilters 的字段为 unwindMap 的 key
     */
    @Override
    public <R extends NodeSerializable<R>> List<R> queryNodes(String nodeLabel, List<List<QueryFilter>> filters, Map<String, String> unwindMap, List<List<QueryFilter>> unwindFilters, Class<R> clazz) throws Exception {
        // label() yields nothing for a null or empty label, so nodes of any label match.
        Cypher cypher = new Cypher().append("MATCH (n" + label(nodeLabel) + ")");
        // Node filters go in the first WHERE, before UNWIND, so they cut nodes before any list is
        // expanded.
        cypher.append(where(conditions(cypher, filters, field -> "n." + quote(field))));
        Map<String, String> unwinds = unwindMap == null ? Collections.emptyMap() : unwindMap;
        if (!unwinds.isEmpty()) {
            // Each list property is expanded in the map's order, and several unwinds multiply
            // rows: lists of 2 and 3 elements give 6 rows per node.
            unwinds.forEach((property, alias) -> cypher.append(" UNWIND n." + quote(property) + " AS " + quote(alias)));
            // Cypher attaches WHERE only to clauses such as MATCH and WITH, so the aliases are
            // carried through WITH to be filtered.
            cypher.append(" WITH n, " + unwinds.values().stream().map(Neo4jGraphDbDaoImpl::quote).collect(Collectors.joining(", ")));
            cypher.append(where(conditions(cypher, unwindFilters,
                    field -> unwinds.containsKey(field) ? quote(unwinds.get(field)) : "n." + quote(field))));
        }
        // DISTINCT collapses the repeated rows that unwinding produces back to one per node.
        cypher.append(" RETURN DISTINCT n");
        // A single instance acts as the deserializer for every record. Each result is whatever its
        // deserialize call returns.
        R instance = newInstance(clazz);
        return read(cypher, record -> instance.deserialize(toNode(record.get(0).asNode())));
    }

    /**
     * minJump, maxJump 为 0 时按 1 跳处理
     */
    @Override
    public <T extends NodeSerializable<T>, R extends NodeSerializable<R>> List<R> queryRelatedNodes(T target, RelationshipDirection direction, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, List<List<QueryFilter>> nodeFilters, Class<R> clazz, String nodeLabel, int minJump, int maxJump) throws Exception {
        Cypher cypher = new Cypher();
        cypher.append("MATCH " + matchNode(cypher, "t", target.serialize()));
        // Hops are clamped to at least 1, so minJump 0 and maxJump 3 give *1..3.
        String hops = "*" + Math.max(minJump, 1) + ".." + Math.max(maxJump, 1);
        cypher.append(" MATCH p = (t)" + relationshipPattern(direction, relationshipLabels, hops) + "(m" + label(nodeLabel) + ")");
        List<String> conditions = new ArrayList<>();
        // Relationship filters use the variable r bound by the ALL(...) predicate, so each filter
        // must hold for every relationship along the path.
        String relationCondition = conditions(cypher, relationFilters, field -> "r." + quote(field));
        if (relationCondition != null) {
            conditions.add("ALL(r IN relationships(p) WHERE " + relationCondition + ")");
        }
        String nodeCondition = conditions(cypher, nodeFilters, field -> "m." + quote(field));
        if (nodeCondition != null) {
            conditions.add(nodeCondition);
        }
        // Node filters apply only to the far node m. DISTINCT drops duplicates of a node reached
        // by several paths.
        cypher.append(where(conditions.isEmpty() ? null : String.join(" AND ", conditions))).append(" RETURN DISTINCT m");
        R instance = newInstance(clazz);
        return read(cypher, record -> instance.deserialize(toNode(record.get(0).asNode())));
    }

    @Override
    public <T extends NodeSerializable<T>, E extends NodeSerializable<E>, P extends PathSerializable<P>> List<P> queryPaths(T startNodeObject, E endNodeObject, List<String> relationshipLabels, List<List<QueryFilter>> relationFilters, Class<P> clazz, int limit) throws InstantiationException, IllegalAccessException {
        Cypher cypher = new Cypher();
        cypher.append("MATCH " + matchNode(cypher, "a", startNodeObject.serialize()));
        cypher.append(" MATCH " + matchNode(cypher, "b", endNodeObject.serialize()));
        // The pattern has no hop bound and follows outgoing relationships only. limit caps how
        // many paths come back, and 0 or below returns all of them.
        cypher.append(" MATCH p = (a)" + relationshipPattern(RelationshipDirection.OUT, relationshipLabels, "*") + "(b)");
        String relationCondition = conditions(cypher, relationFilters, field -> "r." + quote(field));
        cypher.append(where(relationCondition == null ? null : "ALL(r IN relationships(p) WHERE " + relationCondition + ")"));
        cypher.append(" RETURN p").append(limit(limit));
        P instance = newInstance(clazz);
        return read(cypher, record -> instance.deserialize(toPath(record.get(0).asPath())));
    }

    /**
     * limit 为 0 时不限制数量
     */
    @Override
    public <T extends NodeSerializable<T>, P extends PathSerializable<P>> List<P> queryDirectlyConnectPath(T startNodeObject, RelationshipDirection direction, String endNodeLabel, List<QueryFilter> endNodesFilter, Class<P> clazz, int limit) throws Exception {
        Cypher cypher = new Cypher();
        cypher.append("MATCH " + matchNode(cypher, "a", startNodeObject.serialize()));
        // An empty hop string leaves a single relationship of any type, so only direct neighbours
        // are returned.
        cypher.append(" MATCH p = (a)" + relationshipPattern(direction, null, "") + "(b" + label(endNodeLabel) + ")");
        // The single list becomes one AND group. A null list means no WHERE, and an empty list
        // yields the condition (true).
        List<List<QueryFilter>> filters = endNodesFilter == null ? null : Collections.singletonList(endNodesFilter);
        cypher.append(where(conditions(cypher, filters, field -> "b." + quote(field))));
        cypher.append(" RETURN p").append(limit(limit));
        P instance = newInstance(clazz);
        return read(cypher, record -> instance.deserialize(toPath(record.get(0).asPath())));
    }

    // ---------------------------------------------------------------------------- //
    // ++++++++++++++++++++++++++++++++++ import+++++++++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    /**
     * importScript 中以 row 引用 CSV 的每一行, 每 batchSize 行提交一次
     */
    @Override
    public ExecuteResultSummary importDataFromExternalFile(String fileUrl, boolean withHeader, String importScript, int batchSize) {
        // fileUrl is bound as a parameter, while importScript and batchSize become part of the
        // text. Neo4j accepts CALL { } IN TRANSACTIONS only in an auto-commit transaction, which
        // is why session.run is used here rather than executeWrite.
        String text = "LOAD CSV " + (withHeader ? "WITH HEADERS " : "") + "FROM $fileUrl AS row "
                + "CALL { WITH row " + importScript + " } IN TRANSACTIONS OF " + batchSize + " ROWS";
        try (Session session = driver.session()) {
            // consume() waits for the whole import to finish and returns its counters.
            return summary(session.run(text, Collections.singletonMap("fileUrl", fileUrl)).consume().counters());
        }
    }

    @Override
    public ExecuteResultSummary executeExternalScript(String externalScript) {
        try (Session session = driver.session()) {
            // The script runs as given, in one auto-commit transaction, with no parameters.
            return summary(session.run(externalScript).consume().counters());
        }
    }

    // ---------------------------------------------------------------------------- //
    // +++++++++++++++++++++++++++++++++ helpers +++++++++++++++++++++++++++++++++++
    // ---------------------------------------------------------------------------- //

    /**
     * 每 batchSize 条语句在一个事务中执行并提交, 返回数据库报告的数量之和
     */
    private int write(List<Cypher> statements, int batchSize, Function<Result, Integer> count) {
        int total = 0;
        try (Session session = driver.session()) {
            // Lists.partition rejects a size below 1, so Math.max turns batchSize 0 into one
            // statement per transaction. For example, 5 statements with batchSize 2 run as batches
            // of 2, 2 and 1.
            for (List<Cypher> batch : Lists.partition(statements, Math.max(batchSize, 1))) {
                // executeWrite may retry a batch after a transient error. counted is local to the
                // lambda, so a retry starts from 0. A failing batch rolls back alone, and earlier
                // batches stay committed.
                total += session.executeWrite(tx -> {
                    int counted = 0;
                    for (Cypher cypher : batch) {
                        // count consumes each result inside the transaction, before the next
                        // statement runs.
                        counted += count.apply(tx.run(cypher.text.toString(), cypher.parameters));
                    }
                    return counted;
                });
            }
        }
        return total;
    }

    private <X> List<X> read(Cypher cypher, Function<org.neo4j.driver.Record, X> mapper) {
        try (Session session = driver.session()) {
            // list(mapper) pulls every record inside the read transaction, before the session
            // closes.
            return session.executeRead(tx -> tx.run(cypher.text.toString(), cypher.parameters).list(mapper));
        }
    }

    /**
     * 图节点和关系必须有属性值
     */
    private static <X extends Record> X checked(X record) throws RecordPropertyEmptyException {
        // allMatch is true on an empty stream, so a record with no properties at all is rejected
        // too.
        if (record.values().stream().allMatch(Value::isNull)) {
            throw new RecordPropertyEmptyException();
        }
        return record;
    }

    /**
     * "(v:`label`) WHERE v.`pk` = $p0 AND ...", 主键值为 null 时匹配属性不存在
     */
    private static String matchNode(Cypher cypher, String variable, Node node) {
        // Without primary keys, every key of the node takes part in the match.
        List<String> keys = node.getPrimaryKeys() == null || node.getPrimaryKeys().isEmpty() ? node.keys() : node.getPrimaryKeys();
        List<String> conditions = new ArrayList<>();
        for (String key : keys) {
            Value value = node.get(key);
            // A null value becomes IS NULL, because a comparison with null never matches in
            // Cypher.
            conditions.add(value == null || value.isNull() ? variable + "." + quote(key) + " IS NULL"
                    : variable + "." + quote(key) + " = " + cypher.value(value));
        }
        // With no keys at all, the pattern has no WHERE and matches every node with the label.
        return "(" + variable + label(node.getLabel()) + ")" + where(conditions.isEmpty() ? null : String.join(" AND ", conditions));
    }

    /**
     * "{`key`: $p0, ...}", 值为 null 的属性不会被写入
     */
    private static String propertyMap(Cypher cypher, Record record) {
        List<String> properties = new ArrayList<>();
        for (String key : record.keys()) {
            properties.add(quote(key) + ": " + cypher.value(record.get(key)));
        }
        return "{" + String.join(", ", properties) + "}";
    }

    /**
     * Binds a and b. Both MATCH clauses share one holder, so their parameters are numbered in
     * sequence.
     */
    private static Cypher matchEnds(Relationship relationship) {
        Cypher cypher = new Cypher();
        cypher.append("MATCH " + matchNode(cypher, "a", relationship.getFromNode()));
        return cypher.append(" MATCH " + matchNode(cypher, "b", relationship.getToNode()));
    }

    /**
     * 外层 List 任一满足, 内层 List 全部满足; 无条件时返回 null
     */
    private static String conditions(Cypher cypher, List<List<QueryFilter>> filters, Function<String, String> field) {
        // A null or empty outer list means no condition, and where() then adds no WHERE.
        if (filters == null || filters.isEmpty()) {
            return null;
        }
        List<String> alternatives = new ArrayList<>();
        for (List<QueryFilter> all : filters) {
            // An empty inner group counts as true, which makes the whole OR true.
            if (all == null || all.isEmpty()) {
                alternatives.add("true");
                continue;
            }
            List<String> conditions = new ArrayList<>();
            for (QueryFilter filter : all) {
                String expression = field.apply(filter.getField());
                Value value = filter.getValue();
                // For EQ and NE, a null value becomes IS NULL or IS NOT NULL. Any other operator
                // binds a null parameter.
                if ((value == null || value.isNull()) && (filter.getValueFilter() == ValueFilter.EQ || filter.getValueFilter() == ValueFilter.NE)) {
                    conditions.add(expression + (filter.getValueFilter() == ValueFilter.EQ ? " IS NULL" : " IS NOT NULL"));
                } else {
                    conditions.add(expression + " " + filter.getValueFilter().getOperator() + " " + cypher.value(value == null ? Value.create(null) : value));
                }
            }
            alternatives.add("(" + String.join(" AND ", conditions) + ")");
        }
        // For example, groups [A, B] and [C] give ((A AND B) OR (C)).
        return "(" + String.join(" OR ", alternatives) + ")";
    }

    private static String where(String condition) {
        return condition == null ? "" : " WHERE " + condition;
    }

    /**
     * Listed types are joined with |, so any of them matches. For example, IN with [X, Y] and hops
     * *1..2 gives <-[:`X`|`Y`*1..2]-. OUT, and also a null direction, produce ->.
     */
    private static String relationshipPattern(RelationshipDirection direction, List<String> labels, String hops) {
        String types = labels == null || labels.isEmpty() ? ""
                : ":" + labels.stream().map(Neo4jGraphDbDaoImpl::quote).collect(Collectors.joining("|"));
        String relationship = "[" + types + hops + "]";
        if (direction == RelationshipDirection.IN) {
            return "<-" + relationship + "-";
        }
        return direction == RelationshipDirection.BOTH ? "-" + relationship + "-" : "-" + relationship + "->";
    }

    private static String limit(int limit) {
        return limit > 0 ? " LIMIT " + limit : "";
    }

    private static String label(String label) {
        return label == null || label.isEmpty() ? "" : ":" + quote(label);
    }

    private static String quote(String name) {
        // Backticks inside a name are doubled, so a`b becomes `a``b` and stays a single
        // identifier.
        return "`" + name.replace("`", "``") + "`";
    }

    @SuppressWarnings("deprecation")
    private static <X> X newInstance(Class<X> clazz) throws InstantiationException, IllegalAccessException {
        return clazz.newInstance();
    }

    private static Object toNeo4j(Value value) {
        // Value types with no case here become null parameters.
        switch (value.getValueType()) {
            case Long:
                return value.asLong();
            case Integer:
                return value.asInt();
            case Double:
                return value.asDouble();
            case Float:
                return value.asFloat();
            case String:
                return value.asString();
            case Boolean:
                return value.asBoolean();
            case Date:
                // The Date is stored as a zone-less LocalDateTime in the JVM's default zone.
                // toJava reverses this with the same zone.
                return LocalDateTime.ofInstant(value.asDate().toInstant(), ZoneId.systemDefault());
            case List:
                // Each item is wrapped again and converted recursively, so dates and lists nested
                // inside lists are converted too.
                return value.asList().stream().map(item -> toNeo4j(Value.create(item))).collect(Collectors.toList());
            default:
                return null;
        }
    }

    private static Object toJava(Object object) {
        if (object instanceof LocalDateTime) {
            return Date.from(((LocalDateTime) object).atZone(ZoneId.systemDefault()).toInstant());
        }
        if (object instanceof ZonedDateTime) {
            return Date.from(((ZonedDateTime) object).toInstant());
        }
        // Lists are converted item by item. Other driver values, such as Long integers, strings
        // and booleans, pass through unchanged.
        if (object instanceof List) {
            return ((List<?>) object).stream().map(Neo4jGraphDbDaoImpl::toJava).collect(Collectors.toList());
        }
        return object;
    }

    private static <X extends Record> X properties(X record, org.neo4j.driver.types.Entity entity) {
        for (String key : entity.keys()) {
            record.set(key, Value.create(toJava(entity.get(key).asObject())));
        }
        return record;
    }

    private static Node toNode(org.neo4j.driver.types.Node node) {
        // Only the first label reported is kept, and a node with no labels gets a null label.
        String label = node.labels().iterator().hasNext() ? node.labels().iterator().next() : null;
        return properties(new Node(label, null), node);
    }

    private static Path toPath(org.neo4j.driver.types.Path path) {
        Map<String, Node> nodes = new HashMap<>();
        // Nodes are indexed by element id, so each node is converted once and the segments and
        // relationships share the same Node objects.
        path.nodes().forEach(node -> nodes.put(node.elementId(), toNode(node)));
        List<Segment> segments = new ArrayList<>();
        for (org.neo4j.driver.types.Path.Segment segment : path) {
            org.neo4j.driver.types.Relationship r = segment.relationship();
            // The relationship's ends come from its own start and end ids. For a segment traversed
            // against the relationship's direction, these differ from the segment's start and end.
            Relationship relationship = properties(new Relationship(r.type(), nodes.get(r.startNodeElementId()), nodes.get(r.endNodeElementId())), r);
            segments.add(new Segment(nodes.get(segment.start().elementId()), nodes.get(segment.end().elementId()), relationship));
        }
        return new Path(nodes.get(path.start().elementId()), nodes.get(path.end().elementId()), segments);
    }

    private static ExecuteResultSummary summary(SummaryCounters counters) {
        // Only the created and deleted counts for nodes and relationships are copied; the property
        // and label counters are not.
        return new ExecuteResultSummary()
                .setNodesCreated(counters.nodesCreated())
                .setNodesDeleted(counters.nodesDeleted())
                .setRelationshipsCreated(counters.relationshipsCreated())
                .setRelationshipsDeleted(counters.relationshipsDeleted());
    }
}
