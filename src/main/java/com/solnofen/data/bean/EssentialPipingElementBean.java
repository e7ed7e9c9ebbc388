/*
 * Maps a piping element record to and from a graph Node labelled piping_element whose primary key
 * is id, extract_id and partition_key. serialize writes every field except fileIdHash under a
 * snake_case column name, and deserialize rebuilds a new bean from such a node, defaulting absent
 * optional columns and accepting numbers stored under more than one value type. The same key list
 * drives the Node constructor, both conversions and primaryKeys.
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

public class EssentialPipingElementBean implements NodeSerializable<EssentialPipingElementBean> {


    /**
     * Position matters: serialize and deserialize look up the id, extract_id and partition_key
     * names by index 0, 1 and 2, so reordering this list swaps those columns.
     */
    private static final List<String> PK_KEYS_MAP = Arrays.asList("id", "extract_id", "partition_key");

    @Override
    public Node serialize() {
        // Handing the key list to the Node constructor marks those columns as its primary key;
        // each field, null or not, goes to Value.create with no check here.
        return new Node("piping_element", PK_KEYS_MAP)
                .set(PK_KEYS_MAP.get(0), Value.create(id))
                .set(PK_KEYS_MAP.get(1), Value.create(extractId))
                .set(PK_KEYS_MAP.get(2), Value.create(partitionKey))
                .set("element_name", Value.create(name))
                .set("element_type", Value.create(type))
                .set("system_id", Value.create(systemId))
                .set("flow_from", Value.create(flowFrom))
                .set("flow_into", Value.create(flowInto))
                .set("in_point", Value.create(in))
                .set("out_point", Value.create(out))
                .set("uv_direction", Value.create(uvDirection))
                .set("create_time", Value.create(createTime))
                .set("update_time", Value.create(updateTime));
    }

    /**
     * Builds and returns a new bean from the node alone; this instance is neither read nor
     * changed, so an empty bean can serve as the decoder.
     */
    @Override
    public EssentialPipingElementBean deserialize(Node n) {
        // id and extract_id have no null guard and must be present; extract_id is taken as Long
        // when stored as Long, otherwise read as int and widened through its text, e.g. 42 becomes
        // 42L. Missing list columns become empty lists, and list items pass through
        // Objects.toString and, for in_point and out_point, Float.valueOf, so a stored 1.5 gives
        // 1.5f. uv_direction is used directly when Integer, else parsed from text, e.g. "2"
        // becomes 2; partition_key, name, type and both dates fall back to null.
        return new EssentialPipingElementBean()
                .setId(n.get(PK_KEYS_MAP.get(0)).asString())
                .setExtractId(n.get(PK_KEYS_MAP.get(1)).getValueType() == ValueType.Long ?
                        n.get(PK_KEYS_MAP.get(1)).asLong() : Long.valueOf(n.get(PK_KEYS_MAP.get(1)).asInt().toString()))
                .setPartitionKey(Optional.ofNullable(n.get(PK_KEYS_MAP.get(2))).map(Value::asString).orElse(null))
                .setName(Optional.ofNullable(n.get("element_name")).map(Value::asString).orElse(null))
                .setType(Optional.ofNullable(n.get("element_type")).map(Value::asString).orElse(null))
                .setSystemId(Optional.ofNullable(n.get("system_id")).map(Value::asList).orElse(new ArrayList<>())
                        .stream().map(Objects::toString).collect(Collectors.toList()))
                .setFlowFrom(Optional.ofNullable(n.get("flow_from")).map(Value::asList).orElse(new ArrayList<>())
                        .stream().map(Objects::toString).collect(Collectors.toList()))
                .setFlowInto(Optional.ofNullable(n.get("flow_into")).map(Value::asList).orElse(new ArrayList<>())
                        .stream().map(Objects::toString).collect(Collectors.toList()))
                .setIn(Optional.ofNullable(n.get("in_point")).map(Value::asList).orElse(new ArrayList<>())
                        .stream().map(Objects::toString).map(Float::valueOf).collect(Collectors.toList()))
                .setOut(Optional.ofNullable(n.get("out_point")).map(Value::asList).orElse(new ArrayList<>())
                        .stream().map(Objects::toString).map(Float::valueOf).collect(Collectors.toList()))
                .setUvDirection(n.get("uv_direction") == null ? null :
                        n.get("uv_direction").getValueType() == ValueType.Integer ?
                                n.get("uv_direction").asInt() : Integer.valueOf(n.get("uv_direction").asString()))
                .setCreateTime(Optional.ofNullable(n.get("create_time")).map(Value::asDate).orElse(null))
                .setUpdateTime(Optional.ofNullable(n.get("update_time")).map(Value::asDate).orElse(null));
    }

    /**
     * Hands out the shared constant list, which Arrays.asList makes fixed-size, so callers cannot
     * add or remove keys.
     */
    @Override
    public List<String> primaryKeys() {
        return PK_KEYS_MAP;
    }

    private String id;

    /**
     * Restored as Long whether the node stores it as Long or Integer.
     */
    private Long extractId;

    private String partitionKey;

    private String name;

    private String type;

    /**
     * 所在系统
     */
    private List<String> systemId;

    /**
     * 对应file的id
     */
    private String fileIdHash;

    /**
     * 从中流入
     */
    private List<String> flowFrom;

    /**
     * 流入中
     */
    private List<String> flowInto;

    /**
     * 流入点
     */
    private List<Float> in;

    /**
     * 流出点
     */
    private List<Float> out;

    /**
     * uv方向
     */
    private Integer uvDirection;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    public String getId() {
        return id;
    }

    public Long getExtractId() {
        return extractId;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the held list itself, not a copy, so edits by the caller show up in the next
     * serialize.
     */
    public List<String> getSystemId() {
        return systemId;
    }

    /**
     * serialize never writes this value and deserialize never sets it, so it lives only on the
     * in-memory bean.
     */
    public String getFileIdHash() {
        return fileIdHash;
    }

    public List<String> getFlowFrom() {
        return flowFrom;
    }

    public List<String> getFlowInto() {
        return flowInto;
    }

    public List<Float> getIn() {
        return in;
    }

    public List<Float> getOut() {
        return out;
    }

    public Integer getUvDirection() {
        return uvDirection;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Each setter returns this, which lets deserialize assemble the bean in one chained
     * expression.
     */
    public EssentialPipingElementBean setId(String id) {
        this.id = id;
        return this;
    }

    public EssentialPipingElementBean setExtractId(Long extractId) {
        this.extractId = extractId;
        return this;
    }

    public EssentialPipingElementBean setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public EssentialPipingElementBean setName(String name) {
        this.name = name;
        return this;
    }

    public EssentialPipingElementBean setType(String type) {
        this.type = type;
        return this;
    }

    public EssentialPipingElementBean setSystemId(List<String> systemId) {
        this.systemId = systemId;
        return this;
    }

    public EssentialPipingElementBean setFileIdHash(String fileIdHash) {
        this.fileIdHash = fileIdHash;
        return this;
    }

    public EssentialPipingElementBean setFlowFrom(List<String> flowFrom) {
        this.flowFrom = flowFrom;
        return this;
    }

    public EssentialPipingElementBean setFlowInto(List<String> flowInto) {
        this.flowInto = flowInto;
        return this;
    }

    public EssentialPipingElementBean setIn(List<Float> in) {
        this.in = in;
        return this;
    }

    public EssentialPipingElementBean setOut(List<Float> out) {
        this.out = out;
        return this;
    }

    public EssentialPipingElementBean setUvDirection(Integer uvDirection) {
        this.uvDirection = uvDirection;
        return this;
    }

    public EssentialPipingElementBean setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public EssentialPipingElementBean setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

}
