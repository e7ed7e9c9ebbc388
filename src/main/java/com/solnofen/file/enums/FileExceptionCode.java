/*
 * Catalogue of error kinds for the file service, each pairing a code string with a MessageFormat
 * pattern whose numbered placeholders {0}, {1} and so on are filled from arguments by
 * FileExceptionFactory. The factory copies the code into the thrown exception and formats the
 * pattern, so the placeholder count here sets how many arguments a caller should pass.
 */
package com.solnofen.file.enums;

public enum FileExceptionCode {

	/**
	 * One placeholder: the factory formats the pattern only when arguments are given, so a call
	 * without any leaves "{0}" in the message text.
	 */
	SYSTEM_ERROR("system.error", "system error,message:{0}"),

	// INTERNAL ERROR
    MYSQL_INIT_FAILD("mysql.init.faild", "no database: [{0}] exists, and initialization faild"),
	NO_TOKEN_FOUND("no.access.token.found", "no access token found"),
    NO_PROJECT_FOUND("no.project.found", "no project found for app: [{0}]"),
	NONSUPPORT_CLASS_TYPE("nonsupport.class.type", "the type [{0}] is nonsupport type"),


	// INVALID PARAMETERS
    APPEND_FILE_NOT_FOUND("append.file.not.found", "append file id: [{0}]"), 
	BUCKET_NOT_MATCHED("bucket.not.matched", "file bucket not matched!"),
	/**
	 * Two placeholders, filled in order: the first argument is the source id, the second the file
	 * id.
	 */
	FILE_HAS_UPLOADED("file.has.uploaded","sourceId is: [{0}], file id is: [{1}]"),
    FILE_UPLOAD_MODE_NOT_MATCHED(
            "file.upload.mode.not.matched", "sourceId is: [{0}], file id is: [{1}]"),
    FILE_LENGTH_INVALID("file.length.invalid", "error message: [{0}]"),
    FILE_LENGTH_TOO_SHORT("file.length.too.short", "error message: [{0}]"),
    FILE_LENGTH_TOO_LONG("file.length.too.long", "error message: [{0}]"),
	FILE_NAME_INVALID("file.name.invalid", "error message: [{0}]"),
	FILE_NOT_FOUND("file.not.found", "file id: [{0}]"),
	/**
	 * Shares its code string with FILE_NOT_FOUND, so anything matching on the code alone cannot
	 * tell the two apart; only the message, which adds the app key as the second argument,
	 * differs.
	 */
	FILE_NOT_FOUND_TENANT("file.not.found", "file id: [{0}], app key: [{1}]"),
	FILE_TYPE_NOT_SUPPORT("file.type.not.support", "[{0}] type not supported"),
	FILE_TYPE_NOT_EMPTY("file.type.not.empty","File type should not be empty"),
	FILE_DOWNLOAD_MODE_NOT_MATCHED("download.mode.not.match", "mode expected:[{0}], actual:[{1}]"),
    FILE_UPLOAD_FAILED("file.upload.failed","File pulling failed, file id: [{0}]"),
    FILE_UPLOAD_FAILED_OSS_EXCEPTION("file.upload.failed.oss.exception", "File pulling failed, file id: [{0}]"),
    FILE_UPLOAD_FAILED_IO_EXCEPTION("file.upload.failed.io.exception", "File pulling failed, file id: [{0}]"),
	FILE_ID_IS_NULL("file.id.is.null","fileId is null"),
	FILE_UPDATE_RECORD_NOT_FOUND("file.update.record.not.found","file update record not found,fileId:[{0}]"),
	FILE_UPDATE_FAILED("file.update.failed","file update failed,error message:[{0}]"),
    /**
     * Argument order is current value first, then the expected one, e.g. ("uploading", "success")
     * gives "current status is [uploading]，not [success]".
     */
    INVALID_STATUS("invalid.status", "current status is [{0}]，not [{1}]"),
    INVALID_UPLOAD_MODE("invalid.upload.mode", "current mode is [{0}], expected is [{1}]"),
    SOURCEID_INVALID("sourceid.invalid", "error message: [{0}]"),
    URL_INVALID("url.invalid", "error message: [{0}]"),
	INVALID_FILE_STATUS("invalid.file.status", "invalid file status: [{0}]"),
	INVALID_TIME_FORMAT("invalid.time.format", "invalid time format; time: [{0}], format should be: [{1}]"),
	NOT_GLOBAL_SCOPE_PERMISSION("not.global.scope.permission","scope of app permission is not global"),
	INVALID_ROW_COUNT("invalid.row.count", "invalid row count: [{0}]"),
	INVALID_OFFSET("invalid.offset", "invalid offset: [{0}]"),
	/**
	 * Takes the start time then the end time as its two arguments.
	 */
	INVALID_TIME_RANGE("invalid.time.range", "invalid time range, start time: [{0}], end time: [{1}]"),
   
    // OBJECT STORAGE API
    INVALID_OBJECT_STORAGE_BACKEND("invalid.object.storage.backend", "invalid object storage backend: [{0}]"),
    /**
     * Needs five arguments: expected and actual signature, then bucket id, object id and name, in
     * that order.
     */
    INVALID_SIGNATURE("invalid.signature", "invalid signature： expected: [{0}] actual: [{1}] --> "
            + "details: bucketId: [{2}] obejctId: [{3}] name: [{4}]"), // INTERNAL
    OBJECT_STORAGE_METHOD_NOT_SUPPORTED("object.storage.method.not.support", // INTERNAL
            "object storage backend [{0}] not support method [{1}]"), // INTERNAL
    OBJECT_STORAGE_UPLOAD_FAILED("object.storage.upload.failed", // INTERNAL
            "object storage backend upload failed, error message:[{0}]"), //INTERNAL
    OBJECT_STORAGE_APPEND_PUT_FAILED("object.storage.append.put.failed", // INTERNAL
            "object storage append put failed, error message:[{0}]"), //INTERNAL
    
    // FILE UPLOAD API
    INCORRECT_NUMBER_OF_FILES_IN_POST_REQUEST(
            "incorrect.number.of.files.in.post.request", // INTERNAL
            "POST requires exactly one file upload per request."), //INTERNAL
    
	STORE_ENTITY_NOT_FOUND("store.entity.not.found","store id: [{0}]"),

	EXCEPTION("exception", "error message:[{0}]"),
    
	CALL_BDFS_SERVICE_ERROR("call.bdfs.service.error","error message: [{0}]"),

	/**
	 * Unlike the dotted codes above, this code string contains spaces, so anything matching codes
	 * must use it exactly as written.
	 */
	APPKEY_ALREADY_EXIST("appKey is already exist","appKey : [{0}]"),

	// for Solnofen API
    NO_BUCKET_FOUND_ERROR("no bucket found","error message: [{0}]"),
    BUCKET_ID_IS_NULL("bucket.id.is.null","bucket id can not be null"),
	
	CALL_FILE_SERVICE_ERROR("call file service error","error message: [{0}]");

    /**
     * Machine-readable code handed to the exception, fixed per constant.
     */
    private String code;
    /**
     * Pattern given to MessageFormat.format, so a literal single quote added here would need
     * doubling.
     */
    private String messageFormat;

    FileExceptionCode(String code, String messageFormat) {
        this.code = code;
        this.messageFormat = messageFormat;
    }

    public String getCode() {
        return code;
    }

    public String getMessageFormat() {
        return messageFormat;
    }
}
