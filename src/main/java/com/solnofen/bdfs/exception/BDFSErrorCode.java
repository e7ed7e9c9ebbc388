/*
 * Defines the catalogue of error conditions the file service can report. Each constant pairs two
 * identifier strings, a message template and a category from BDFSErrorType. Every constant shown
 * is built through the four-argument constructor, whose first string becomes the open-platform
 * code and whose second becomes the internal numeric code. The getters return those values
 * unchanged. Message templates carry positional placeholders such as {0} and {1} that the enum
 * itself never fills, so code that raises an error must supply arguments in the order the template
 * numbers them.
 */
package com.solnofen.bdfs.exception;

/**
 * Declaration order fixes each constant's ordinal() and the order in which values() returns them,
 * so inserting or reordering constants changes both. The code strings stay attached to their
 * constants either way.
 */
public enum BDFSErrorCode {


    /**
     * 以下是错误码
     */
    // 110001001：通用型
    // 110002001：产品
    // 110003001：容器
    // 110004001：项目
    // 110005001：数据桶
    // 110006001：文件
    // 110008001：存储
    UNKNOWN_ERROR("bimfaceservice-020101", "110001001", "unknown error", BDFSErrorType.GENERAL),
    /**
     * Codes have a fixed shape. The internal code is 1100, then a two-digit block, then a
     * three-digit sequence. The open-platform code is bimfaceservice-02, then the same block, then
     * a two-digit sequence. Here block 01 with sequence 002 gives 110001002 and
     * bimfaceservice-020102. {0} takes the appKey and {1} the reason.
     */
    RESOURCE_ACCESS_DENY("bimfaceservice-020102", "110001002", "appKey {0} access resource deny, because of [{1}]", BDFSErrorType.GENERAL),
    GET_PUBLIC_KEY_FAILED("bimfaceservice-020103", "110001003", "failed to get oss public key,caused by -> {0}", BDFSErrorType.GENERAL),
    CHECK_OSS_AUTH_FAILED("bimfaceservice-020104", "110001004", "failed to get oss public key,caused by -> {0}", BDFSErrorType.GENERAL),
    REQUIRED_PARAM_NOT_FOUND("bimfaceservice-020105", "110001005", "required param {0} not found", BDFSErrorType.GENERAL),
    TRY_DISTRIBUTE_LOCK_FAILED("bimfaceservice-020106", "110001006", "try distribute lock failed", BDFSErrorType.GENERAL),
    /**
     * Sequences within a block are not contiguous: 110001006 is followed by 110001008. The next
     * free number must therefore be found by reading the whole block, not by counting its
     * constants. {0} is the start time and {1} the end time.
     */
    INVALID_TIME_RANGE("bimfaceservice-020108", "110001008", "invalid time range,startTime {0} and endTime {1}", BDFSErrorType.GENERAL),
    ERROR_NEMBER_FORMAT("bimfaceservice-020109", "110001009", "error number format : {0}", BDFSErrorType.GENERAL),
    NO_QUERY_BODY("bimfaceservice-020110", "110001010", "no query body found", BDFSErrorType.GENERAL),
    DOWNLOAD_INTERRUPTED("bimfaceservice-020111", "110001011", "download has been interrupted,details:{0}", BDFSErrorType.GENERAL),
    URL_INVALID("bimfaceservice-020112", "110001012", "url invalid,error message: [{0}]", BDFSErrorType.GENERAL),
    FILE_UPLOAD_FAILED_IO_EXCEPTION("bimfaceservice-020113", "110001013", "file pulling failed, fileId: [{0}]", BDFSErrorType.GENERAL),
    /**
     * The two slots are the fileId first and the detail text second. Reversing them puts the
     * detail where the id is expected.
     */
    FAILED_TO_PULL_FILE_STREAM("bimfaceservice-020114", "110001014", "failed to pull file stream,fileId: {0},details: {1}", BDFSErrorType.GENERAL),
    /**
     * Takes three arguments in the order supported length, actual length and fileId. Only the last
     * one identifies the file.
     */
    FILE_LENGTH_INVALID("bimfaceservice-020115", "110001015", "file length is invalid,support length :{0},actual length:{1},fileId:{2}", BDFSErrorType.GENERAL),
    NAME_ENCODING_ERROR("bimfaceservice-020116", "110001016", "name:[{0}] encoding error", BDFSErrorType.GENERAL),
    UNSUPPORTED_ENCODING_ERROR("bimfaceservice-020117", "110001017", "encoding error, unsupportedEncoding {0} for {1}", BDFSErrorType.GENERAL),
    /**
     * Fixed text with no placeholders, so any arguments passed alongside it have no slot to land
     * in.
     */
    INVALID_MULTI_FILE_UPLOAD("bimfaceservice-020118", "110001018", "invalid multipart file upload request, multipart file is empty", BDFSErrorType.GENERAL),
    /**
     * The message is a dotted token with no spaces or placeholders, and getMessage returns exactly
     * that string.
     */
    AUTHORIZATION_FAILED("bimfaceservice-020119", "110001019", "authorization.failed", BDFSErrorType.GENERAL),
    GUAVA_CACHE_ERROR("bimfaceservice-020120", "110001020", "guava cache error", BDFSErrorType.GENERAL),
    /**
     * {0} is the input string that failed to parse. It is wrapped in square brackets in the
     * resulting text.
     */
    PARSE_DATE_ERROR("bimfaceservice-020121", "110001021", "parse date[{0}] str to date error", BDFSErrorType.GENERAL),

    /**
     * Block 02 restarts its sequence at 001. Block and sequence together distinguish this code
     * from UNKNOWN_ERROR's 110001001.
     */
    PRODUCT_NOT_FOUND("bimfaceservice-020201", "110002001", "product {0} not found", BDFSErrorType.PRODUCT),
    /**
     * Two slots: the product appKey first, then the product name.
     */
    FAILED_TO_CREATE_PRODUCT("bimfaceservice-020202", "110002002", "failed to create product: productAppKey -> {0},productName ->{1}", BDFSErrorType.PRODUCT),
    PRODUCT_HAS_EXISTED("bimfaceservice-020203", "110002003", "appKey [{0}] related product has existed,can not reCreate product", BDFSErrorType.PRODUCT),


    HUB_NOT_FOUND("bimfaceservice-020301", "110003001", "hub {0} not found", BDFSErrorType.HUB),
    /**
     * Two slots: the caller's appKey first, then the productAppKey.
     */
    FAILED_TO_CREATE_HUB("bimfaceservice-020302", "110003002", "failed to create hub --> appKey: {0},productAppKey: {1}", BDFSErrorType.HUB),
    APPKEY_NO_PRIVILEGE_TO_CRETE_HUB("bimfaceservice-020303", "110003003", "appKey {0} no privilege to create hub", BDFSErrorType.HUB),
    /**
     * Takes three arguments: the hub, the expected productAppKey and the actual productAppKey.
     * NO_PRIVILEGE_TO_DELETE_BUCKET and NO_PRIVILEGE_TO_MODIFY_BUCKET use the same three-slot
     * layout.
     */
    NO_PRIVILEGE_TO_DELETE_HUB("bimfaceservice-020304", "110003004", "no privilege to delete hub {0},expect productAppKey: {1},actual productAppKey: {2}", BDFSErrorType.HUB),
    /**
     * Differs from NO_BUCKETS_IN_THIS_HUB in carrying the hubId and in belonging to HUB rather
     * than BUCKET. Choosing between them decides both the returned code and the errorType.
     */
    NO_BUCKETS_IN_HUB("bimfaceservice-020305", "110003005", "no buckets in this hub,hubId:{0}", BDFSErrorType.HUB),
    HUBID_AND_BUCKETIDS_BOTH_EMPTY("bimfaceservice-020306", "110003006", "both hubId and bucketIdList are empty", BDFSErrorType.HUB),

    PROJECT_NOT_FOUND("bimfaceservice-020401", "110004001", "project {0} not found", BDFSErrorType.PROJECT),
    FAILED_TO_CREATE_PROJECT("bimfaceservice-020402", "110004002", "failed to create project, {0}", BDFSErrorType.PROJECT),
    FAILED_TO_DELETE_PROJECT("bimfaceservice-020403", "110004003", "failed to delete project, {0}", BDFSErrorType.PROJECT),
    /**
     * Takes no arguments. The trailing space inside the message is returned as part of the text.
     */
    DELETE_DEFAULT_PROJECT_ERROR("bimfaceservice-020404", "110004004", "Can not delete default project ", BDFSErrorType.PROJECT),

    //bucket
    BUCKET_NOT_FOUND("bimfaceservice-020501", "110005001", "bucket {0} not found", BDFSErrorType.BUCKET),
    NO_PRIVILEGE_TO_CREATE_BUCKET("bimfaceservice-020502", "110005002", "appKey {0} no privilege to create bucket", BDFSErrorType.BUCKET),
    /**
     * Three slots in order: productAppKey, appKey and hubId.
     */
    FAILED_TO_CREATE_BUCKET("bimfaceservice-020503", "110005003", "failed to create bucket,details -> productAppKey: {0},appKey: {1},hubId: {2}", BDFSErrorType.BUCKET),
    NOT_PRODUCT_APP_KEY_NOT_PRIVILEGE_TO_DELETE_BUCKET("bimfaceservice-020504", "110005004", "not productAppKey {0} has no privilege to delete bucket {1}", BDFSErrorType.BUCKET),
    NO_PRIVILEGE_TO_DELETE_BUCKET("bimfaceservice-020505", "110005005", "no privilege to delete bucket {0},expect productAppKey: {1},actual productAppKey: {2}", BDFSErrorType.BUCKET),
    NOT_PRODUCT_APP_KEY_NO_PRIVILEGE_TO_MODIFY_BUCKET("bimfaceservice-020506", "110005006", "not productAppKey {0} has no privilege to modify bucket {1}", BDFSErrorType.BUCKET),
    FAILED_TO_UPDATE_BUCKET("bimfaceservice-020507", "110005007", "failed to update bucket {0}", BDFSErrorType.BUCKET),
    NO_PRIVILEGE_TO_MODIFY_BUCKET("bimfaceservice-020508", "110005008", "no privilege to modify bucket {0},expect productAppKey: {1},actual productAppKey: {2}", BDFSErrorType.BUCKET),
    HUBID_IS_EMPTY("bimfaceservice-020509", "110005009", "hubId can not be null when Count the number of files and file length", BDFSErrorType.BUCKET),
    /**
     * The sequence jumps from 009 to 011 here. This variant has no placeholder for the hub.
     */
    NO_BUCKETS_IN_THIS_HUB("bimfaceservice-020511", "110005011", "no buckets in this hub", BDFSErrorType.BUCKET),

    //文件管理
    FILE_ITEM_NOT_EXIST("bimfaceservice-020601", "110006001", "file item {0} not exist", BDFSErrorType.FILE_ITEM),
    /**
     * Block 06 covers file items. It runs from 001 to 051 without gaps in both the internal and
     * the open-platform sequence.
     */
    FOLDER_WITHOUT_SIGNED_URL("bimfaceservice-020602", "110006002", "folder with out signed url", BDFSErrorType.FILE_ITEM),
    ONLY_FOLDER_WITH_CHILDREN("bimfaceservice-020603", "110006003", "only folder with children", BDFSErrorType.FILE_ITEM),
    FILE_ITEM_EXISTED("bimfaceservice-020604", "110006004", "file item [{0}] have already existed", BDFSErrorType.FILE_ITEM),
    MAX_DEPTH_EXCEEDED("bimfaceservice-020605", "110006005", "max depth [{0}] exceeded", BDFSErrorType.FILE_ITEM),
    INVALID_FILE_STATUS("bimfaceservice-020606", "110006006", "invalid file status {0}", BDFSErrorType.FILE_ITEM),
    /**
     * FILE_ONLY and FOLDER_ONLY share one argument layout: projectId, fileItemId, then the folder
     * value that caused the mismatch.
     */
    FILE_ONLY("bimfaceservice-020607", "110006007", "file only [projectId: {0}, fileItemId: {1}, folder: {2}]", BDFSErrorType.FILE_ITEM),
    FOLDER_ONLY("bimfaceservice-020608", "110006008", "folder only [projectId: {0}, fileItemId: {1}, folder: {2}]", BDFSErrorType.FILE_ITEM),
    /**
     * Takes four arguments: projectId, parentId, fileName and the underlying error message.
     */
    CREATE_FOLDER_ERROR("bimfaceservice-020609", "110006009", "create folder error,projectId:{0},parentId:{1},fileName:{2},error message:{3}", BDFSErrorType.FILE_ITEM),
    PARENT_FILEITEM_NOT_FOLDER("bimfaceservice-020610", "110006010", "parent fileItem not folder,fileItemId:{0}", BDFSErrorType.FILE_ITEM),
    FAILED_TO_DELETE_FILEITEM("bimfaceservice-020611","110006011" ,"failed to delete fileItem [projectId: {0}, fileItemId: {1}]",BDFSErrorType.FILE_ITEM),
    BOTH_PARENT_ID_AND_PARENT_PATH_ARE_NULL("bimfaceservice-020612", "110006012", "both parentId and parentPath are null ,projectId:[{0}],name:[{1}],url:[{2}]", BDFSErrorType.FILE_ITEM),
    FILE_ITEM_DOWNLOAD_MODE_NOT_MATCHED("bimfaceservice-020613", "110006013", "fileItem download mode expected:[{0}], actual:[{1}]", BDFSErrorType.FILE_ITEM),
    APPKEY_CAN_NOT_EMPTY("bimfaceservice-020614","110006014",  "appKey is must when use internal controller", BDFSErrorType.FILE_ITEM),
    FOLDER_EXIST("bimfaceservice-020615","110006015","folder[{0}] exist,projectId:[{1}],fileItemId:[{2}]", BDFSErrorType.FILE_ITEM),
    /**
     * Takes four arguments in the order projectId, folderId, name, fileItemId. With p1, d1, a.rvt
     * and f1 substituted by position, the tail reads
     * projectId:[p1],folderId:[d1],name:[a.rvt],fileItemId:[f1].
     */
    SAME_NAME_FILEITEM_OR_FOLDER_EXIST("bimfaceservice-020616","110006016","has same name child file or child folder exist under same father folder,projectId:[{0}],folderId:[{1}],name:[{2}],fileItemId:[{3}]", BDFSErrorType.FILE_ITEM),
    FILEITEMIDS_NOT_BELONG_SAME_ONE_PROJECT("bimfaceservice-020617","110006017","fileItemIds not belong one same project,details -- > projectId: {0},fileItemIds: {1}", BDFSErrorType.FILE_ITEM),
    /**
     * Four slots: projectId, the source item, the target parent and the error text.
     */
    MOVE_FILEITEM_ERROR("bimfaceservice-020618", "110006018", "move fileItem error,projectId:[{0}],sourceFileItemId:[{1}],targetParentId:[{2}],errorMessage:[{3}]", BDFSErrorType.FILE_ITEM),
    TARGET_FOLDER_IS_SUBFOLDER_OR_SLEF_OF_SOURCE_FOLDER("bimfaceservice-020619","110006019","the target folder is a subfolder of the source folder or target folder is self,projectId:[{0}],source folderId:[{1}],target folderId:[{2}]",BDFSErrorType.FILE_ITEM),
    RENAME_FILEITEM_ERROR("bimfaceservice-020620", "110006020", "rename fileItem error,projectId:[{0}],parentId:[{1}],fileName:[{2}]", BDFSErrorType.FILE_ITEM),
    /**
     * The current status comes first and the expected status second. Swapping the arguments
     * inverts what the message claims.
     */
    FILEITEM_INVALID_STATUS("bimfaceservice-020621","110006021","current status:[{0}],expected status:[{1}]",BDFSErrorType.FILE_ITEM),
    FILEITEM_INVALID_UPLOAD_MODE("bimfaceservice-020622","110006022","invalid upload mode,current upload mode:{0},expected upload mode:{1}",BDFSErrorType.FILE_ITEM),
    FILEITEM_LIST_NOT_EXIST("bimfaceservice-020623","110006023","fileItem list are not found,projectId:[{0}],fileItemIdList:[{1}]",BDFSErrorType.FILE_ITEM),
    GET_FILE_STREAM_ERROR("bimfaceservice-020624","110006024","failed to get file stream from backend storage service,errorMessage:[{0}]",BDFSErrorType.FILE_ITEM),
    /**
     * The actual count goes in {0} and the limit in {1}. FILE_SIZE_EXCEEDS below uses the same
     * actual-then-limit order for sizes.
     */
    FILE_NUMBER_EXCEEDS("bimfaceservice-020625","110006025","the number:[{0}] of files exceeds limit:[{1}]",BDFSErrorType.FILE_ITEM),
    FILE_SIZE_EXCEEDS("bimfaceservice-020626","110006026","the size:[{0}] of files exceeds the limit:[{1}]",BDFSErrorType.FILE_ITEM),
    FILEITEM_LIST_SIZE_TOO_LARGE("bimfaceservice-020627", "110006027", "file list is too large, size: [{0}]", BDFSErrorType.FILE_ITEM),
    FILE_UPDATE_FAILED("bimfaceservice-020628","110006028","file update failed,error message:[{0}]",BDFSErrorType.FILE_ITEM),
    FILE_UPDATE_RECORD_NOT_FOUND("bimfaceservice-020629","110006029","file update record not found ,projectId:[{0}],fileItemId:[{1}],version:[{2}]",BDFSErrorType.FILE_ITEM),
    TARGET_PARENT_NOT_FOLDER("bimfaceservice-020630","110006030","target parent is not folder,targetParentId:[{0}]",BDFSErrorType.FILE_ITEM),
    FILE_IS_NOT_BELONG_TO_FOLDER("bimfaceservice-020631","110006031","file: [{0}] is not belong to folder: [{1}]",BDFSErrorType.FILE_ITEM),
    FILE_NAME_INVALID("bimfaceservice-020632","110006032","error message:File name contains illegal character:{0}",BDFSErrorType.FILE_ITEM),
    FILE_NAME_EMPTY("bimfaceservice-020633","110006033","File name is empty",BDFSErrorType.FILE_ITEM),
    UNSUPPORT_FILE_TYPE("bimfaceservice-020634","110006034","Not support file type: [{0}]",BDFSErrorType.FILE_ITEM),
    EXCEED_MAX_LENGTH_LIMIT("bimfaceservice-020635","110006035","file length:{0} exceeds max length {1}",BDFSErrorType.FILE_ITEM),
    /**
     * This constant and the next two share one template whose {0} names the operation. Passing
     * rename yields Can not [rename] default folder of default project. Only their codes, not
     * their text, tell the three apart.
     */
    RENAME_DEFAULT_PROJECT_DEFAULT_FOLDER("bimfaceservice-020636","110006036","Can not [{0}] default folder of default project",BDFSErrorType.FILE_ITEM),
    DELETE_DEFAULT_PROJECT_DEFAULT_FOLDER("bimfaceservice-020637","110006037","Can not [{0}] default folder of default project",BDFSErrorType.FILE_ITEM),
    MOVE_DEFAULT_PROJECT_DEFAULT_FOLDER("bimfaceservice-020638","110006038","Can not [{0}] default folder of default project ",BDFSErrorType.FILE_ITEM),
    FILE_TYPE_NOT_EMPTY("bimfaceservice-020639","110006039","File type should not be empty",BDFSErrorType.FILE_ITEM),
    INVALID_FILE_LENGTH("bimfaceservice-020640","110006040","File length invalid {0}",BDFSErrorType.FILE_ITEM),
    FOLDER_NAME_EMPTY("bimfaceservice-020641","110006041","create folder failed!,folder name must not be empty",BDFSErrorType.FILE_ITEM),
    PARENT_ID_OR_PATH_EMPTY("bimfaceservice-020642","110006042","parentId or parentPath must not be empty",BDFSErrorType.FILE_ITEM),
    FOLDER_ID_OR_PATH_EMPTY("bimfaceservice-020643","110006043","folderId or path must not be empty",BDFSErrorType.FILE_ITEM),
    TARGET_PARENT_ID_OR_PATH_EMPTY("bimfaceservice-020644","110006044","target parentId or parentPath must not be empty",BDFSErrorType.FILE_ITEM),
    FILE_ITEM_ID_OR_PATH_LIST_EMPTY("bimfaceservice-020645","110006045","fileItemIds or fileItemPaths must not be empty",BDFSErrorType.FILE_ITEM),
    /**
     * The actual name length goes first, then the permitted maximum.
     */
    FILE_NAME_EXCEED_MAX_LENGTH("bimfaceservice-020646","110006046","file name length:{0} exceed max length:{1}",BDFSErrorType.FILE_ITEM),
    /**
     * Three slots: the path itself, its length, then the maximum.
     */
    FILE_PATH_EXCEED_MAX_LENGTH("bimfaceservice-020647","110006047","file path:{0}, which length:{1} exceed max length:{2}",BDFSErrorType.FILE_ITEM),
    /**
     * The original name goes in {0} and the proposed new name in {1}.
     */
    FILE_SUFFIX_CHANGED("bimfaceservice-020648","110006048","The filename includes an extension, and the file extension could not be changed,original name:{0},new name:{1}",BDFSErrorType.FILE_ITEM),
    VERSION_ID_OR_PATH_EMPTY("bimfaceservice-020649","110006049","versionId or fileItemId or path must not be null",BDFSErrorType.FILE_ITEM),
    FILE_ITEM_ID_OR_PATH_EMPTY("bimfaceservice-020650","110006050","fileItemId or path must not be empty",BDFSErrorType.FILE_ITEM),
    /**
     * {0} is an operation verb and {1} the limit. Passing delete and 100 gives it is not supported
     * to delete more than 100 version files at a time.
     */
    FILE_NUM_EXCEEDED("bimfaceservice-020651","110006051","it is not supported to {0} more than {1} version files at a time",BDFSErrorType.FILE_ITEM),
    /**
     * Block 07 holds the OBJECT-type codes. Its sequence skips 006, 008 and 012.
     */
    OBJECT_NOT_FOUND("bimfaceservice-020701", "110007001", "object {0} not found", BDFSErrorType.OBJECT),
    FAILED_TO_SOTRE_OBJECT("bimfaceservice-020702", "110007002", "failed to store object -> name: {0},bucketId: {1}", BDFSErrorType.OBJECT),
    IO_STREAM_EXCEPTION("bimfaceservice-020703", "110007003", "when upload object  occur io stream exception", BDFSErrorType.OBJECT),
    UPLOAD_EMPTY_FILE("bimfaceservice-020704", "110007004", "can not upload empty file ", BDFSErrorType.OBJECT),
    SOURCEID_HAS_EXIST("bimfaceservice-020705", "110007005", "sourceId: {0} has exist", BDFSErrorType.OBJECT),
    FAILED_TO_UPDATE_OBJECT("bimfaceservice-020707", "110007007", "failed to update object -> name: {0},objectId: {1}", BDFSErrorType.OBJECT),
    FILE_LENGTH_TOO_SHORT("bimfaceservice-020709", "110007009","file length is too short,length: {0}", BDFSErrorType.OBJECT),
    FILE_LENGTH_TOO_LONG("bimfaceservice-020710", "110007010", "file length is exceed max limit,maxLength: {0},current fileLength: {1}", BDFSErrorType.OBJECT),
    /**
     * Same expected-then-actual order as FILE_ITEM_DOWNLOAD_MODE_NOT_MATCHED, but filed under
     * OBJECT with a block-07 code.
     */
    FILE_DOWNLOAD_MODE_NOT_MATCHED("bimfaceservice-020711", "110007011", "mode expected:[{0}], actual:[{1}]", BDFSErrorType.OBJECT),
    OBJECTITEM_INVALID_STATUS("bimfaceservice-020713", "110007013", "current status:{0},expected status:{1}", BDFSErrorType.OBJECT),
    OBJECTITEM_INVALID_UPLOAD_MODE("bimfaceservice-020714", "110007014", "invalid upload mode,current upload mode:{0},expected upload mode:{1}", BDFSErrorType.OBJECT),
    OBJECT_ID_IS_NULL("bimfaceservice-020715", "110007015", "objectItem id is null", BDFSErrorType.OBJECT),
    /**
     * The objectItem goes first and its upload status second.
     */
    INVALID_OBJECTITEM_STATUS("bimfaceservice-020716", "110007016", "invalid objectItem [{0}] upload status [{1}]", BDFSErrorType.OBJECT),
    /**
     * The objectItem goes in {0} and the cause in {1}.
     */
    FAILED_TO_GET_SINGNEDURL("bimfaceservice-020717", "110007017", "failed to get objectItem [{0}] signedUrl,caused by [{1}]", BDFSErrorType.OBJECT),
    PROJECT_ROOT_FOLDER_BAD_OPERATE("bimfaceservice-020718", "110007018", "Forbidden operation for project root folder [{0}]", BDFSErrorType.OBJECT),

    //存储服务
    STORE_PUT_ERROR("bimfaceservice-020801", "110008001", "STORE PUT object {0} error, message {1}", BDFSErrorType.STORE),
    /**
     * Block 08 store errors mostly take the object or store identifier in {0} and the underlying
     * message in {1}.
     */
    STORE_GET_SIGNED_URL_ERROR("bimfaceservice-020802", "110008002", "STORE GET object {0} signed URL error, message {1}", BDFSErrorType.STORE),
    /**
     * Three slots: object id, upload id and part number.
     */
    STORE_MULTI_PART_UPLOAD_PARAM_ERROR("bimfaceservice-020803", "110008003", "STORE MULTI PART UPLOAD object id {0} upload id {1} partNum {2} should not be empty", BDFSErrorType.STORE),
    /**
     * Takes no arguments, unlike APPEND_POSITION_ERROR, which carries the appendFileId and the
     * position.
     */
    STORE_INVALID_APPEND_POSITION("bimfaceservice-020804", "110008004", "STORE invalid append position", BDFSErrorType.STORE),
    STORE_DELETE_ERROR("bimfaceservice-020805", "110008005", "STORE delete store {0} failed with message {1}", BDFSErrorType.STORE),
    STORE_APPEND_UPLOAD_ERROR("bimfaceservice-020806", "110008006", "STORE append upload object {0} failed with message {1}", BDFSErrorType.STORE),
    STORE_INIT_MULTI_PART_UPLOAD_ERROR("bimfaceservice-020807", "110008007", "STORE init object {0} multipart upload failed with message {1}", BDFSErrorType.STORE),
    STORE_GET_MULTI_PART_SIGNED_URL_ERROR("bimfaceservice-020808", "110008008", "STORE get object {0} multipart signed url failed with message {1}", BDFSErrorType.STORE),
    STORE_COMPLETE_MULTI_PART_ERROR("bimfaceservice-020809", "110008009", "STORE complete object {0} multipart failed with message {1}", BDFSErrorType.STORE),
    /**
     * A single slot for the cause of the policy failure.
     */
    GET_POST_POLICY_ERROR("bimfaceservice-020810", "110008010", "failed to get policy,caused by: {0}", BDFSErrorType.STORE),
    STORE_NOT_FOUND("bimfaceservice-020811", "110008011", "store [{0}] not found", BDFSErrorType.STORE),
    STORE_ID_IS_EMPTY("bimfaceservice-020812", "110008012", "store id can not be null", BDFSErrorType.STORE),
    /**
     * The signature goes in {0} and the accessKeyId in {1}. Both values appear verbatim in the
     * resulting text.
     */
    CHECK_POLICY_SIGNATURE_FAILED("bimfaceservice-020813", "110008013", "check policy signature failed, invalid signature {0} or accessKeyId {1}", BDFSErrorType.STORE),
    POLICY_TIME_FORMAT_UNSUPPORTED("bimfaceservice-020814", "110008014", "time format in policy {0} is unsupported", BDFSErrorType.STORE),
    /**
     * {0} receives the policy whose time window has passed.
     */
    POLICY_EXPIRED("bimfaceservice-020815", "110008015", "the policy {0} is expired", BDFSErrorType.STORE),

    //版本管理
    CREATE_VERSION_FAILED("bimfaceservice-020816", "110008016", "create fileItem {0} version failed because of {1}", BDFSErrorType.FILE_ITEM),
    /**
     * The version constants continue block 08's sequence (016 to 020) yet carry FILE_ITEM. The
     * block digits therefore do not determine the category, and getErrorType is the value to read.
     */
    VERSION_NOT_FOUND("bimfaceservice-020817", "110008017", "projectId {0},version {1} not found", BDFSErrorType.FILE_ITEM),
    /**
     * Three slots: parentId, name, then the failure reason.
     */
    AUTO_UPGRADE_VERSION_FAILED("bimfaceservice-020818", "110008018", "auto upgrade parentId [{0}] name [{1}] version failed, because of [{2}]", BDFSErrorType.FILE_ITEM),
    UPGRADE_VERSION_FAILED("bimfaceservice-020819", "110008019", "upgrade projectId [{0}] fileItemId [{1}] version failed, because of [{2}]", BDFSErrorType.FILE_ITEM),
    /**
     * {0} receives the version limit that was reached.
     */
    CREATE_VERSION_NUMBER_LIMITED("bimfaceservice-020820","110008020","create version failed, the number of versions has reached the upper limit:[{0}]",BDFSErrorType.FILE_ITEM),

    //APPEND_FILE
    APPENDFILE_NOT_FOUND("bimfaceservice-020901", "110009001", "append file id: [{0}]", BDFSErrorType.APPENDFILE),
    /**
     * Block 09 holds APPENDFILE errors. The appendFileId and position placeholders sit inside
     * nested square brackets in the text.
     */
    APPEND_POSITION_ERROR("bimfaceservice-020902", "110009002", "error position to append upload, appendFileId[{0}, position [{1}]]", BDFSErrorType.APPENDFILE),
    APPEND_UPLOAD_INTERRUPTED("bimfaceservice-020903", "110009003", "append upload file is interrupted, appendFileId[{0}]", BDFSErrorType.APPENDFILE),
    APPEND_STATUS_INVALID("bimfaceservice-020904", "110009004", "append status invalid,append deny, appendFileId[{0},status [{1}]]", BDFSErrorType.APPENDFILE),
    /**
     * Two slots: the appendFileId first, then the containerId.
     */
    TRY_APPEND_FILE_LOCK_FAILED("bimfaceservice-020905", "110009005", "try append file lock failed,appendFileId: [{0}],containerId: [{1}]", BDFSErrorType.APPENDFILE),
    DELETE_APPENDFILE_FAILED("bimfaceservice-020906", "110009006", "falied to delete appendFile,appendFileId: {0}", BDFSErrorType.APPENDFILE),
    /**
     * Takes three arguments: the current status followed by the two statuses that would have been
     * accepted.
     */
    INVALID_STATUS("bimfaceservice-020907", "110009007", "current status is [{0}]，not [{1}] or [{2}]", BDFSErrorType.APPENDFILE),
    APPENDFILEID_IS_EMPTY("bimfaceservice-020908", "110009008", "appendFileId is null", BDFSErrorType.APPENDFILE),

    //ITEMSOURCE
    ITEMSOURCE_NOT_FOUND("bimfaceservice-021001", "110010001", "itemSource [{0}] not found", BDFSErrorType.ITEMSOURCE),
    /**
     * Block 10 shows the block taking both digits: 10 gives 110010002 here and
     * bimfaceservice-021002.
     */
    FAILED_UPDATE_ITEMSOURCE("bimfaceservice-021002", "110010002", "failed to update itemsource:{0}", BDFSErrorType.ITEMSOURCE),
    ITEMSOURCE_ID_IS_EMPTY("bimfaceservice-021003", "110010003", "itemsourceId can not be null", BDFSErrorType.ITEMSOURCE),

    //CALLBACK
    CALLBACK_FILE_ERROR("bimfaceservice-021101", "110011001", "callback file service error,details: -- > {0}", BDFSErrorType.CALLBACK),
    /**
     * Takes four arguments: productName, productKey, bizType and callbackTemplate. The callback
     * constants after it use only the first three.
     */
    FAILED_TO_REGISTER_CALLBACK("bimfaceservice-021102", "110011002", "fail to register callback: -- > productName: {0}, productKey: {1}, bizType: {2}, callbackTemplate: {3}", BDFSErrorType.CALLBACK),
    CALLBACK_HAS_EXISTED("bimfaceservice-021103", "110011003", "callback has existed, details --> productName: {0}, productKey: {1}, bizType: {2}", BDFSErrorType.CALLBACK),
    CALLBACK_NOT_FOUND("bimfaceservice-021104", "110011004", "callback not found, details --> productName: {0}, productKey: {1}, bizType: {2}", BDFSErrorType.CALLBACK),
    FAILED_TO_UPDATE_CALLBACK("bimfaceservice-021105", "110011005", "fail to update callback, details --> productName: {0}, productKey: {1}, bizType: {2}", BDFSErrorType.CALLBACK),
    FAILED_TO_DELETE_CALLBACK("bimfaceservice-021106", "110011006", "fail to delete callback, details --> productName: {0}, productKey: {1}, bizType: {2}", BDFSErrorType.CALLBACK),

    //ATTACHMENT
    ATTACHMENT_ONLY_SUPPORT_IMAGE("bimfaceservice-021201", "110012001", "attachment only support image types {0},actual type is {1}", BDFSErrorType.ATTACHMENT),
    /**
     * Takes no arguments. ATTACHMENT_ONLY_SUPPORT_IMAGE before it takes the allowed types and then
     * the actual type.
     */
    CREATE_TEMP_IAMGE_FILE_ERROR("bimfaceservice-021202", "110012002", "create temp image file error during image converting", BDFSErrorType.ATTACHMENT),

    //MULTIPART
    MULTIPART_FILE_INIT_UPLOAD_ERROR("bimfaceservice-021301", "110013001", "init multipart file upload error, projectId: {0}, parentPath: {1} fileName: {2}, message: {3}", BDFSErrorType.MULTIPARTFILE),
    /**
     * Block 13 covers multipart file uploads. Here {0} is the projectId and {1} the multipart file
     * id.
     */
    MULTIPART_FILE_FORBIDDEN_OPERATION("bimfaceservice-021302", "110013002", "forbidden operation, please init multipart file upload first, projectId: {0}, id: {1}", BDFSErrorType.MULTIPARTFILE),
    /**
     * Three slots: objectId, uploadId and a message.
     */
    MULTIPART_FILE_PARAM_ERROR("bimfaceservice-021303", "110013003", "param error, objectId: {0}, uploadId: {1}, message: {2}", BDFSErrorType.MULTIPARTFILE),
    /**
     * The semicolon closes the constant list. Constructors, fields and getters follow.
     */
    MULTIPART_FILE_COMPLETE_UPLOAD_VALID_ERROR("bimfaceservice-021304", "110013004", "forbidden invoking multipart file completed api before uploading all file parts, multipart file id: {0}", BDFSErrorType.MULTIPARTFILE);



    /**
     * Sets only code, message and errorType. openPlatformCode keeps its default of null, so
     * getOpenPlatformCode returns null for any constant built through this form.
     */
    BDFSErrorCode(String code, String message, BDFSErrorType errorType) {
        this.code = code;
        this.message = message;
        this.errorType = errorType;
    }

    /**
     * The parameter order differs from the field order: the first string becomes openPlatformCode
     * and the second becomes code. For UNKNOWN_ERROR, getCode returns 110001001 and
     * getOpenPlatformCode returns bimfaceservice-020101. Swapping the first two arguments in a
     * constant would silently swap both getters' results.
     */
    BDFSErrorCode(String openPlatformCode, String code, String message, BDFSErrorType errorType) {
        this.code = code;
        this.openPlatformCode = openPlatformCode;
        this.message = message;
        this.errorType = errorType;
    }

    /**
     * Holds the bimfaceservice-prefixed identifier. It is null unless the four-argument
     * constructor set it.
     */
    String openPlatformCode;
    /**
     * Holds the nine-digit numeric string, starting 1100 in every constant shown.
     */
    String code;
    /**
     * Holds the unformatted template, including its placeholders.
     */
    String message;
    /**
     * Holds the category, which for the version constants does not match the code's block digits.
     */
    BDFSErrorType errorType;

    public String getCode() {
        // Returns the numeric-string code, such as 110005001 for BUCKET_NOT_FOUND.
        return code;
    }

    public String getOpenPlatformCode() {
        // Returns the prefixed identifier, such as bimfaceservice-020501 for BUCKET_NOT_FOUND.
        return openPlatformCode;
    }

    public String getMessage() {
        // Returns the template as stored, with {0}-style placeholders still present. Callers
        // substitute their own arguments.
        return message;
    }

    public BDFSErrorType getErrorType() {
        // Returns the category given at construction. This is the dependable way to group an
        // error, since the code digits and the errorType can disagree.
        return errorType;
    }
}
