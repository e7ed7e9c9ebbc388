/*
 * String names of the stored labels and fields for piping systems, piping elements and the
 * relationships that link them. Systems and elements each carry an extract_id and partition_key
 * beside their own attributes. A relation names its two ends by partition key and node ID. The
 * private constructor stops instances from being made outside this class.
 */
package com.solnofen.data.common;

public class EssentialPipingConstants {

    /**
     * One label for each of the three kinds of record.
     */
    public static final String PIPING_SYSTEM_LABEL = "piping_system";
    public static final String PIPING_ELEMENT_LABEL = "piping_element";
    public static final String PIPING_RELATION_LABEL = "relationship";

    /**
     * The two timestamp names have no per-kind prefix, unlike the fields below.
     */
    public static final String PIPING_COMMON_CREATE_TIME_FIELD = "create_time";
    public static final String PIPING_COMMON_UPDATE_TIME_FIELD = "update_time";

    /**
     * Several constants share a string: extract_id is used for systems, elements and relations,
     * and id for all three. Changing one value does not change the others.
     */
    public static final String PIPING_SYSTEM_EXTRACT_ID_FIELD = "extract_id";
    public static final String PIPING_SYSTEM_PARTITION_KEY_FIELD = "partition_key";

    public static final String PIPING_SYSTEM_ID_FIELD = "id";
    public static final String PIPING_SYSTEM_NAME_FIELD = "system_name";
    public static final String PIPING_SYSTEM_TYPE_FIELD = "system_type";
    public static final String PIPING_SYSTEM_FLOW_FROM_FIELD = "flow_from";
    public static final String PIPING_SYSTEM_FLOW_INTO_FIELD = "flow_into";
    public static final String PIPING_SYSTEM_PARENT_ID_FIELD = "parent_id";
    /**
     * A system lists both its member elements and its terminals as separate fields.
     */
    public static final String PIPING_SYSTEM_ELEMENTS_FIELD = "elements";
    public static final String PIPING_SYSTEM_TERMINALS_FIELD = "terminals";

    public static final String PIPING_ELEMENT_EXTRACT_ID_FIELD = "extract_id";
    public static final String PIPING_ELEMENT_PARTITION_KEY_FIELD = "partition_key";

    public static final String PIPING_ELEMENT_ID_FIELD = "id";
    public static final String PIPING_ELEMENT_NAME_FIELD = "element_name";
    public static final String PIPING_ELEMENT_TYPE_FIELD = "element_type";
    /**
     * An element refers back to its system through system_id.
     */
    public static final String PIPING_ELEMENT_SYSTEM_ID_FIELD = "system_id";
    public static final String PIPING_ELEMENT_FLOW_FROM_FIELD = "flow_from";
    public static final String PIPING_ELEMENT_FLOW_INTO_FIELD = "flow_into";
    /**
     * in_point and out_point name the element's in and out point fields, with uv_direction stored
     * beside them.
     */
    public static final String PIPING_ELEMENT_IN_POINT_FIELD = "in_point";
    public static final String PIPING_ELEMENT_OUT_POINT_FIELD = "out_point";
    public static final String PIPING_ELEMENT_UV_DIRECTION_FIELD = "uv_direction";

    public static final String PIPING_RELATION_EXTRACT_ID_FIELD = "extract_id";
    public static final String PIPING_RELATION_ID_FIELD = "id";
    public static final String PIPING_RELATION_NAME_FIELD = "relation_name";
    /**
     * Each end of a relation is given by a partition key plus a node ID, so both values are needed
     * to find either endpoint.
     */
    public static final String PIPING_RELATION_FROM_PARTITION_KEY_FIELD = "from_partition_key";
    public static final String PIPING_RELATION_FROM_NODE_ID_FIELD = "from_node_id";
    public static final String PIPING_RELATION_TO_PARTITION_KEY_FIELD = "to_partition_key";
    public static final String PIPING_RELATION_TO_NODE_ID_FIELD = "to_node_id";

    private EssentialPipingConstants() { }
}
