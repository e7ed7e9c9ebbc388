/*
 * Converts a piping system record to and from a graph Node labelled piping_system, keyed by id,
 * extract_id and partition_key. serialize writes each field under a snake_case key, and
 * deserialize reads the same keys back into a new instance through the chained setters.
 * primaryKeys reports the same key list to the NodeSerializable contract.
 */
package com.solnofen.data.bean;

import com.solnofen.data.essential.bean.graph.Node;
import com.solnofen.data.essential.bean.graph.Value;
import com.solnofen.data.essential.enums.graph.ValueType;
import com.solnofen.data.essential.interfaces.graph.NodeSerializable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 设备图谱数据结构
 */
public class EssentialSystemBean implements NodeSerializable<EssentialSystemBean> {

    /**
     * serialize and primaryKeys share this list, so the Node's key columns and the reported
     * primary keys stay identical; Arrays.asList gives a fixed-size list, so callers cannot add or
     * remove keys.
     */
    private static final List<String> PK_KEYS_MAP = Arrays.asList("id", "extract_id", "partition_key");


    /**
     * system id
     */
    private String id;

    /**
     * file extract id
     */
    private Long extractId;

    /**
     * Third part of the primary key; deserialize leaves it null when the node has no partition_key
     * entry.
     */
    private String partitionKey;

    /**
     * system_name
     */
    private String name;
    /**
     * system_type
     */
    private String type;

    /**
     * Stored as flow_from and flow_into; on read, a missing entry becomes an empty list rather
     * than null.
     */
    private List<String> flowFrom;
    private List<String> flowInto;

    /**
     * parent_id
     */
    private String parentId;
    /**
     * 关联图元id
     */
    private List<String> elements;
    /**
     * terminal ids
     */
    private List<String> terminals;

    /**
     * Written as create_time and update_time, and read back with asDate, or as null when the entry
     * is absent.
     */
    private Date createTime;
    private Date updateTime;

    @Override
    public Node serialize() {

        // For name and type the stored keys differ from the field names (system_name,
        // system_type); deserialize reads these same keys, so a rename must change both methods
        // together.
        return new Node("piping_system", PK_KEYS_MAP)
                .set("id", Value.create(this.id))
                .set("extract_id", Value.create(this.extractId))
                .set("partition_key", Value.create(this.partitionKey))
                .set("system_name", Value.create(this.name))
                .set("system_type", Value.create(this.type))
                .set("flow_from", Value.create(this.flowFrom))
                .set("flow_into", Value.create(this.flowInto))
                .set("parent_id", Value.create(this.parentId))
                .set("elements", Value.create(this.elements))
                .set("terminals", Value.create(this.terminals))
                .set("create_time", Value.create(this.createTime))
                .set("update_time", Value.create(this.updateTime));
    }

    @Override
    public EssentialSystemBean deserialize(Node n) {
        // Only id and extract_id are read without a null fallback; any other key may be missing.
        // extract_id may arrive as a Long or as another integer type: a non-Long value goes
        // through asInt, toString and Long.valueOf, so an Int 42 becomes 42L. Each list entry is
        // converted to a string one element at a time, and an absent list becomes an empty list.
        return new EssentialSystemBean().setId(n.get("id").asString())
                .setExtractId(n.get("extract_id").getValueType() == ValueType.Long ? n.get("extract_id").asLong() : Long.valueOf(n.get("extract_id").asInt().toString()))
                .setPartitionKey(Optional.ofNullable(n.get("partition_key")).map(Value::asString).orElse(null))
                .setName(Optional.ofNullable(n.get("system_name")).map(Value::asString).orElse(null))
                .setType(Optional.ofNullable(n.get("system_type")).map(Value::asString).orElse(null))
                .setFlowFrom(Optional.ofNullable(n.get("flow_from")).map(Value::asList).orElse(new ArrayList<>()).stream().map(Objects::toString).collect(Collectors.toList()))
                .setFlowInto(Optional.ofNullable(n.get("flow_into")).map(Value::asList).orElse(new ArrayList<>()).stream().map(Objects::toString).collect(Collectors.toList()))
                .setParentId(Optional.ofNullable(n.get("parent_id")).map(Value::asString).orElse(null))
                .setElements(Optional.ofNullable(n.get("elements")).map(Value::asList).orElse(new ArrayList<>()).stream().map(Objects::toString).collect(Collectors.toList()))
                .setTerminals(Optional.ofNullable(n.get("terminals")).map(Value::asList).orElse(new ArrayList<>()).stream().map(Object::toString).collect(Collectors.toList()))
                .setCreateTime(Optional.ofNullable(n.get("create_time")).map(Value::asDate).orElse(null))
                .setUpdateTime(Optional.ofNullable(n.get("update_time")).map(Value::asDate).orElse(null));
    }

    /**
     * 指定关系型数据库的主键
     *
     * @return 关系型数据库主键列表
     */
    @Override
    public List<String> primaryKeys() {
        // Returns the same shared list instance that serialize uses to build the node.
        return PK_KEYS_MAP;
    }

    /**
     * The getters return the stored list references directly, not copies.
     */
    public String getId() {
        return this.id;
    }

    public Long getExtractId() {
        return this.extractId;
    }

    public String getPartitionKey() {
        return this.partitionKey;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public List<String> getFlowFrom() {
        return this.flowFrom;
    }

    public List<String> getFlowInto() {
        return this.flowInto;
    }

    public String getParentId() {
        return this.parentId;
    }

    public List<String> getElements() {
        return this.elements;
    }

    public List<String> getTerminals() {
        return this.terminals;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Each setter returns this so deserialize can build an instance in one chained expression.
     */
    public EssentialSystemBean setId(String id) {
        this.id = id;
        return this;
    }

    public EssentialSystemBean setExtractId(Long extractId) {
        this.extractId = extractId;
        return this;
    }

    public EssentialSystemBean setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public EssentialSystemBean setName(String name) {
        this.name = name;
        return this;
    }

    public EssentialSystemBean setType(String type) {
        this.type = type;
        return this;
    }

    public EssentialSystemBean setFlowFrom(List<String> flowFrom) {
        this.flowFrom = flowFrom;
        return this;
    }

    public EssentialSystemBean setFlowInto(List<String> flowInto) {
        this.flowInto = flowInto;
        return this;
    }

    public EssentialSystemBean setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public EssentialSystemBean setElements(List<String> elements) {
        this.elements = elements;
        return this;
    }

    public EssentialSystemBean setTerminals(List<String> terminals) {
        this.terminals = terminals;
        return this;
    }

    public EssentialSystemBean setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public EssentialSystemBean setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
