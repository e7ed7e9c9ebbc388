/*
 * Catalogue of error codes, each constant carrying a prefixed open-platform number, a dotted
 * message key and a message template with positional {0}, {1} placeholders. A template expects its
 * arguments in placeholder order, and some take none. Line comments group the numbers into ranges,
 * and LAST_ERROR at 039999 closes the list. The three getters only read values fixed by the
 * constructor.
 */
package com.solnofen.data.enums;

public enum DataExceptionCode {
    // 030001 - 030010
    UNSUPPORTED_OPERATION("bimfaceservice-030001", "operation.unsupported", "unsupported operation:[{0}]"),
    ELEMENT_ID_NOT_ADEQUATE_IDENTIFY_ELEMENT("bimfaceservice-030002", "element.id.not.adequate.identify.element", "element Id: [{0}]"),
    /**
     * No placeholders: the template already names floorId and elementId, so no arguments are
     * filled in.
     */
    QUERY_INTEGRATION_ROOMS_NO_PARAM("bimfaceservice-030003", "query.integration.rooms.no.param", "query rooms from integrate model error! You have to provide at least one of the following parameters: floorId, elementId"),
    INVALID_PROPERTY_FILTER("bimfaceservice-030004", "invalid.property.filter", "filter must not contain empty pair and group should not be null"),
    /**
     * Takes no arguments; the accepted ids are listed in the template itself.
     */
    AT_LEAST_ONE_MODEL_ID("bimfaceservice-030005", "at.least.one.model.id", "at least one model id(fileId, integrateId or compareId) should be specified"),
    /**
     * Two arguments in order, requested size then limit: 120 and 100 give "batch request size:
     * [120], max limit: [100]".
     */
    BATCH_SIZE_EXCEED_LIMIT("bimfaceservice-030006", "batch.size.exceed.limit", "batch request size: [{0}], max limit: [{1}]"),
    MODEL_TYPE_NOT_SUPPORTED("bimfaceservice-030007", "model.type.not.supported", "model type [{0}] not supported"),
    VERSION_INVOKED_INVALID("bimfaceservice-030008", "version.invoked.invalid", "related version:[{0}]"),
    RESOURCE_URL_PARAM_ILLEGAL("bimfaceservice-030009", "param.illegal", "only one of fileId , integrateId should not be empty."),
    /**
     * Argument order is account type first, then appKey.
     */
    ACCOUNT_TYPE_NOT_SUPPORTED("bimfaceservice-030010", "account.type.not.supported", "account type [{0}] of appKey [{1}] not supported."),


    // 030011 - 030030
    INPUT_ILLEGAL("bimfaceservice-030011", "input.illegal", "illegal input:[{0}]"),
    /**
     * Two arguments: the node type the request expected, then the type actually found.
     */
    JSON_NODE_TYPE_IS_NOT_MATCH("bimfaceservice-030012", "json.type.not.match", "request: [{0}], actual: [{1}]"),
    JSON_NODE_IS_EMPTY("bimfaceservice-030013", "json.node.empty", "json node is empty"),
    TARGET_IDS_IS_EMPTY("bimfaceservice-030014", "target.empty", "target is empty"),
    /**
     * One argument, the target id list, reported as not having exactly one entry.
     */
    TARGET_IDS_SIZE_WRONG("bimfaceservice-030015", "target.size.not.match", "targetIds [{0}] size != 1"),
    /**
     * No arguments; the rule it reports is that must and should tokens are arrays of at least two
     * entries.
     */
    PREDICATE_TOKEN_LENGTH("bimfaceservice-030016", "token.predicate.length.wrong", "must or should token must be array and length >= 2"),
    QUERY_TOKEN_EMPTY("bimfaceservice-030017", "token.query.empty", "token query is empty"),
    UNKNOWN_QUERY_TOKEN("bimfaceservice-030018", "token.unknown", "token [{0}]"),
    UNKNOWN_AGGREGATE_TOKEN("bimfaceservice-030019", "aggregate.token.unknown", "token [{0}]"),
    AGGREGATE_TOKEN_EMPTY("bimfaceservice-030020", "token.aggregate.empty", "token aggregate is empty"),
    AGGREGATE_SIZE_MUST_BE_ONE("bimfaceservice-030021", "aggregate.size.wrone", "aggregate size must be one, now is [{0}]"),
    AGGREGATE_TARGETTYPE_MUST_FILE("bimfaceservice-030022", "aggregate.only.support.file", "aggregate only support file target type"),
    UNKNOWN_TARGET_TYPE("bimfaceservice-030023", "target.type.unknown", "type [{0}]"),
    UNSUPPORTED_QUERY_CLASS("bimfaceservice-030024", "query.class.unknown", "query class [{0}]"),
    UNKNOWN_COMPARE_OPERATOR("bimfaceservice-030025", "compare.operator.unknown", "operator [{0}]"),
    /**
     * Two arguments: the property name, then the value that could not be read as a number.
     */
    PROPERTY_VALUE_NOT_NUMERICAL("bimfaceservice-030026", "property.value.not.numerical", "property name: [{0}], property value: [{1}]"),
    /**
     * This and FILE_UPLOAD_FAILED take the file first and the error text second.
     */
    FILE_DOWNLOAD_FAILED("bimfaceservice-030027", "file.download.failed", "fail to download file:[{0}], error message:[{1}]"),
    FILE_UPLOAD_FAILED("bimfaceservice-030028", "file.upload.failed", "fail to upload file:[{0}], error message:[{1}]"),
    /**
     * Two arguments, file id then type; the key file.not.found is shared with FILEITERM_NOT_FOUND
     * below.
     */
    FILE_NOT_FOUND("bimfaceservice-030029", "file.not.found", "file id:[{0}], type:[{1}] not found"),
    FILE_TYPE_NOT_ALLOWED("bimfaceservice-030030", "file.type.not.allowed", "file type must be [{0}]"),

    // 030031 - 030050
    FILE_NOT_2D_DWG("bimfaceservice-030031", "file.not.2Ddwg", "file not 2d dwg file, id:[{0}], extra message:[{1}]"),
    FILE_PROCESS_FAILED("bimfaceservice-030032", "file.process.failed", "fail to process file:[{0}], error message:[{1}]"),
    PARTITION_KEY_NOT_FOUND("bimfaceservice-030033", "partition.key.not.found", "partition key not found for integration: [{0}]"),
    /**
     * Same key as FILE_NOT_FOUND but a single free-text argument, so the two differ only in number
     * and template.
     */
    FILEITERM_NOT_FOUND("bimfaceservice-030034", "file.not.found", "message:[{0}]"),
    OBJECT_STORAGE_ERROR("bimfaceservice-030035", "object.storage.error", "error: [{0}]"),
    CALL_FILE_SERVICE_ERROR("bimfaceservice-030036", "data.call.file.error", "error message:[{0}]"),
    CALL_JOB_SERVICE_ERROR("bimfaceservice-030037", "data.call.job.error", "error message:[{0}]"),
    CALL_DATA_SERVICE_ERROR("bimfaceservice-030038", "call.data.service.error", "error message:[{0}]"),
    CALL_CML_SERVICE_ERROR("bimfaceservice-030039", "call.material.library.service.error", "error message:[{0}]"),
    CALL_BDFS_SERVER_ERROR("bimfaceservice-030040", "call.bdfs.server.error", "error message: [{0}]"),
    PROPERTY_NOT_FOUND("bimfaceservice-030041", "property.not.found", "property not found for id:[{0}]"),
    ELEMENT_NOT_FOUNT("bimfaceservice-030042", "element.not.found", "element not found for id: [{0}]"),
    BOUNDING_BOX_NOT_FOUNT("bimfaceservice-030043", "boundingBox.not.found", "bounding box not found for element id: [{0}]"),
    /**
     * Two arguments in the order tree type, then id.
     */
    TREE_NOT_FOUND("bimfaceservice-030044", "tree.not.found", "tree type:[{0}] not found for id:[{1}]"),
    /**
     * Placeholder is unbracketed here, unlike most templates in this enum.
     */
    SUBMODEL_MODEL_INFO_NOT_FOUND("bimfaceservice-030045", "submodel.model.info.not.found", "sub model id: {0}"),
    UNSUPPORTED_DATABAG_TYPE("bimfaceservice-030046", "databag.type.unsupported", "unsupported databag type [{0}]"),
    DATABAG_NOT_FOUND("bimfaceservice-030047", "databag.not.found","databag not found for [{0}]"),
    /**
     * Key is shared with RESOURCES_AND_PATHS_NOT_FOUND_IN_DATABAG, which adds a second argument
     * for paths.
     */
    RESOURCE_NOT_FOUND_IN_DATABAG("bimfaceservice-030048", "resource.not.found.in.databag", "resource: [{0}] not found in databag"),
    /**
     * Neither this nor the next template takes arguments; they differ in whether compareId is
     * accepted alongside fileId and integrateId.
     */
    GET_DATABAG_ROOT_URL_NO_PARAM("bimfaceservice-030049","get.databag.root.url.no.param","get databag root url error! You have to provide at least one of the following parameters: fileId, integrateId"),
    GET_DATABAG_RESOURCE_NO_PARAM("bimfaceservice-030050","get.databag.resource.no.param", "get databag resource error! You have to provide at least one of the following parameters: fileId, integrateId, compareId"),

    /**
     * The key is a spaced phrase rather than a dotted key; the argument is the databag id.
     */
    SEND_DATA_WORKER_MESSAGE_FAILED("bimfaceservice-030051", "send data worker finished message error", "databag id:[{0}]"),
    /**
     * Template has no placeholder, so it takes no arguments.
     */
    HANDLE_DATA_WORKER_MESSAGE_FAILED("bimfaceservice-030052", "handle data worker finishing message error", "handle error"),
    MODEL_DRIVE_OPERATION_ERROR("bimfaceservice-030053", "md.operation.error", "md operation error:[{0}]"),

    INTEGRATION_FLOOR_LISTING_ERROR("bimfaceservice-030054", "integration.floor.listing.exception", "integration floor listing exception:[{0}]"),
    /**
     * Two arguments: the comparison id, then its current status.
     */
    MODEL_COMPARE_NOT_SUCCESS("bimfaceservice-030055", "model.compare.not.success", "model-compare:[{0}] status:[{1}] is not success"),
    /**
     * Numbered 030107 yet placed between 030055 and 030056, so list order does not follow
     * numbering; arguments are previous then following file id.
     */
    MODEL_COMPARE_NOT_FOUND("bimfaceservice-030107", "model.compare.not.found", "model comparison [previousFileId: {0}, followingFileId: {1}] not found"),
    LINK_DUPLICATE_FILE_FOUND("bimfaceservice-030056", "link.duplicate.file.found", "duplicate files found while build links for integration: [{0}], fileName: [{1}]"),
    NO_LINKED_FILES_FOUND("bimfaceservice-030057", "no.linked.files.found", "no linked files found while build links for integration: [{0}]"),
    LINK_CYCLE_FOUND("bimfaceservice-030058", "link.cycle.detected", "cycle found for integration: [{0}], cycle: [{1}]"),
    CAN_NOT_DETECT_ROOT_FILE("bimfaceservice-030059", "cannot.detect.root.file", "can not detect root file for integration: [{0}]"),
    /**
     * The single unbracketed argument holds the transform input.
     */
    TRANSFORM_FORMAT_ERROR("bimfaceservice-030108", "transform.format.error", "the transform must consist of 16 numbers: {0}"),
    OTS_OPERATION_ERROR("bimfaceservice-030060", "ots.operation.error", "ots operation exception:[{0}]"),

    // 030061 - 030071
    OSS_CLIENT_ERROR("bimfaceservice-030061", "oss.client.exception", "ots client exception:[{0}]"),
    OSS_OPERATION_ERROR("bimfaceservice-030062", "oss.exception", "oss operation exception:[{0}]"),
    /**
     * Argument is the integrate databag id, appended after a colon without brackets.
     */
    DESIRED_NODE_HIERARCHY_IS_EMPTY("bimfaceservice-030063", "data.tree.customized.desired.hierarchy.empty", "No customized tree could be built as the desired node hierarchy is empty!: integrateDatabagId:{0}"),
    ERROR_BUILDING_TREE("bimfaceservice-030064", "data.tree.customized.error", "customized tree could not be build as {0}"),
    /**
     * This constant and the five after it, ending with MONGO_SEARCH_ERROR, share the template
     * message:[{0}] and differ only in number and key.
     */
    ES_BATCH_INDEX_FAILURE("bimfaceservice-030065", "es.batch.index.error", "message:[{0}]"),
    ES_INDEX_FAILURE("bimfaceservice-030066", "es.index.error", "message:[{0}]"),
    ES_BATCH_OPERATE_FAILURE("bimfaceservice-030067", "es.batch.operate.error", "message:[{0}]"),
    ES_ENTITY_CONDITION_NOT_MATCH("bimfaceservice-030068", "es.entity.not.satisfy.condition", "message:[{0}]"),
    ES_SEARCH_ERROR("bimfaceservice-030069", "es.search.error", "message:[{0}]"),
    MONGO_SEARCH_ERROR("bimfaceservice-030070", "mongo.search.error", "message:[{0}]"),
    /**
     * Argument is the maximum allowed number of groups.
     */
    ELEMENT_QUANTITY_GROUP_NUMBER_EXCEED("bimfaceservice-030071", "element.quantity.group.number.exceed", "max:[{0}]"),

    // 030072 - 030081
    UNKNOWN_ELEMENT_QUANTITY_TYPE("bimfaceservice-030072", "element.quantity.type.unknown", "unknown element quantity type: [{0}]"),
    /**
     * Two arguments: where the quantity was sought, then the databag id; the next constant takes
     * the same pair.
     */
    ELEMENT_QUANITTY_NOT_EXISTS("bimfaceservice-030073", "element.quantity.not.exists", "element quantity not exists in [{0}], databagId:[{1}]"),
    FAMILY_QUANTITY_SCHEMA_NOT_EXISTS("bimfaceservice-030074", "family.quantity.schema.not.exists", "family quantity schema not exists in [{0}], databagId: [{1}]"),
    QUANTITY_AGGREGATE_UNSUPPORTED("bimfaceservice-030075", "element.quantity.aggregate.unsupported", "element quantity aggregation for [{0}] is unsupported"),
    RELATION_STANDARD_TOO_MUCH("bimfaceservice-030076", "relation.standard.too.much", "more than one standard floor, [{0}]"),
    UNKNOWN_RELATION_TYPE("bimfaceservice-030077", "relation.type.unknown", "unknown relation type: [{0}]"),
    INVALID_ZIP_FILE("bimfaceservice-030078", "invalid.zip.file", "invalid zip file [{0}]"),
    UNZIP_FILE_FAILED("bimfaceservice-030079", "unzip.file.failed", "unzip file failed: [{0}]"),
    UNKNOWN_INCREMENTAL_UPDATE_OPT_TYPE("bimfaceservice-030080", "unknown.incremental.update.opt.type", "unknown opt type: [{0}]"),
    UNKNOWN_INCREMENTAL_UPDATE_BIZ_TYPE("bimfaceservice-030081", "unknown.incremental.update.biz.type", "unknown biz type: [{0}]"),
    UNKNOWN_ENTITY_FIELD("bimfaceservice-030082", "unknown.entity.field", "unknown entity field: [{0}]"),
    ADDED_SEGMENT_GROUP_ALREADY_EXIST("bimfaceservice-030083", "added.segment.group.already.exist", "added segment groups: [{0}]"),
    UPDATED_SEGMENT_GROUP_NOT_EXIST("bimfaceservice-030084", "updated.segment.group.not.exist", "updated segment groups: [{0}]"),
    ADDED_SEGMENT_ALREADY_EXIST("bimfaceservice-030085", "added.segment.already.exist", "added segments: [{0}]"),
    UPDATED_SEGMENT_NOT_EXIST("bimfaceservice-030086", "updated.segment.not.exist", "updated segments: [{0}]"),
    COPY_PROPERTIES_FAILED("bimfaceservice-030087", "copy.properties.failed", "copy properties failed, message: [{0}]"),
    /**
     * No placeholders, unlike SEGMENT_ZIP_FILE_NOT_FOUND below, which names the missing zip.
     */
    SEGMENT_UPDATE_FILE_NOT_FOUND("bimfaceservice-030088", "segment.update.file.not.found", "segment update file not found"),
    SEGMENT_ZIP_FILE_NOT_FOUND("bimfaceservice-030089", "segment.zip.file.not.found", "segment zip file [{0}] not found"),
    OVERRIDE_SET_NOT_EXISTS("bimfaceservice-030090", "material.override.set.not.exists", "material override set not exists, set id:[{0}]"),
    /**
     * Two arguments, set id then item id; OVERRIDE_ITEM_ALREADY_EXISTS also takes the set id
     * first.
     */
    OVERRIDE_ITEM_NOT_EXISTS("bimfaceservice-030091", "material.override.item.not.exists", "material override item not exists, set id:[{0}], item id:[{1}]"),
    OVERRIDE_ITEM_ALREADY_EXISTS("bimfaceservice-030092", "material.override.item.already.exists", "material override item already exists, set id:[{0}], item:[{1}]"),
    OVERRIDE_ZIP_FILE_NOT_FOUND("bimfaceservice-030093", "material.override.set.zip.file.not.found", "material override set zip file [{0}] not found"),
    /**
     * One argument, the name of the database that was missing and could not be initialised.
     */
    MYSQL_INIT_FAILD("bimfaceservice-030094", "mysql.init.faild", "no database: [{0}] exists, and initialization faild"),
    MATERIAL_NOT_EXIST("bimfaceservice-030095", "material.not.exist", "material not exists, material id:[{0}]"),
    PROJECT_ID_NOT_EXIST("bimfaceservice-030096", "project.id.not.exist", "project id not exists in project material of material override set, material id:[{0}]"),
    ELEMENT_PROPERTY_INDEX_ERROR("bimfaceservice-030097", "element.property.operation.error", "[{0}]"),
    /**
     * Two arguments: the boundary text that failed to parse, then the error.
     */
    BOUNDARY_PARSE("bimfaceservice-030098", "boundary.parse.error", "can not parse boundary: [{0}], error: [{1}]"),
    /**
     * No arguments; the rule it reports is that a format placeholder must begin with #.
     */
    LOGASPECT_FORMAT_PLACEHOLDER("bimfaceservice-030099", "logaspect.invalid.format.palceholder", "format placeholder must start with #"),
    REQUEST_RESOURCES_OR_PATHS_EMPTY("bimfaceservice-030100", "get.databag.resource.param.empty", "request resources or paths must not be empty"),
    RESOURCES_AND_PATHS_NOT_FOUND_IN_DATABAG("bimfaceservice-030101", "resource.not.found.in.databag","resource: [{0}], paths: [{1}]"),
    THUMBNAIL_NOT_FOUND("bimfaceservice-030102", "thumbnail.not.found", "thumbnails not found, fileId: [{0}]"),
    /**
     * Numbered 030109 though placed among the 0301xx codes; its unbracketed argument is the limit
     * on resources and paths combined.
     */
    RESOURCES_NUM_EXCEED("bimfaceservice-030109", "quantity.over.limit", "total number of resources and paths should not exceed {0}"),
    /**
     * The template is only the placeholder, so the whole message is the argument passed.
     */
    ESSENTIAL_GET_EXTRACTION_INFO_ERROR("bimfaceservice-030103", "essential.get.extraction.info.error", "{0}"),
    /**
     * No arguments; adds clashDetectiveId to the three ids named by AT_LEAST_ONE_MODEL_ID.
     */
    AT_LEAST_ONE_ID("bimfaceservice-030104", "at.least.one.id", "at least one id(fileId, integrateId, compareId or clashDetectiveId) should be specified"),
    LOAD_MODE_NOT_ALLOWED("bimfaceservice-030105", "load.mode.not.allowed", "The load mode should be strict"),
    GET_RESOURCE_STREAM_ERROR("bimfaceservice-030106", "resource.stream.error", "get resource stream of path:[{0}] error"),
    /**
     * One argument, the rejected object key; 030110 is the highest number before LAST_ERROR.
     */
    INVALID_STS_OBJECTKEY("bimfaceservice-030110","invalid.sts.objectKey", "objectKey contain invalid char when get sts token, objectKey: [{0}]"),
    // 039999 占位
    LAST_ERROR("bimfaceservice-039999", "last.error", "invalid"),
    /**
     * Every constant ends in a comma, with the semicolon alone here, so entries can be added or
     * moved without editing neighbours.
     */
    ;

    /**
     * Prefixed number ending in digits such as 030006; no two constants in this list share one.
     */
    private String openPlatformCode;
    /**
     * Dotted message key; not unique across constants.
     */
    private String code;
    private String messageFormat;


    DataExceptionCode(String code, String messageFormat) {
        this.code = code;
        this.messageFormat = messageFormat;
    }

    /**
     * The form every constant above uses, so all three fields are set for each; no setter changes
     * them afterwards.
     */
    DataExceptionCode(String openPlatformCode, String code, String messageFormat) {
        this.openPlatformCode = openPlatformCode;
        this.code = code;
        this.messageFormat = messageFormat;
    }

    /**
     * Returns the message key, e.g. batch.size.exceed.limit for BATCH_SIZE_EXCEED_LIMIT; use
     * getOpenPlatformCode when a value must identify exactly one constant.
     */
    public String getCode() {
        return code;
    }

    public String getMessageFormat() {
        return messageFormat;
    }

    /**
     * Returns the prefixed number, e.g. the one ending in 030006 for BATCH_SIZE_EXCEED_LIMIT.
     */
    public String getOpenPlatformCode() {
        return openPlatformCode;
    }
}
