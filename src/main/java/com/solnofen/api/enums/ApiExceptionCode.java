/*
 * Catalogues the service's error cases as enum constants, each carrying up to three strings: an
 * openPlatformCode of the form bimfaceservice-NNNNNN, a code string that is mostly a dotted key,
 * and a message template whose positional placeholders such as [{0}] and {1} are filled in order.
 * The section comments group constants by domain, such as auth, app, file, pay center, job,
 * integration, compare, translate, clash detective, clearance and module, but nothing in the type
 * relies on that grouping or on declaration order. The two-argument constructor leaves
 * openPlatformCode null, and the three-argument one sets all three fields. The values are fixed
 * when the enum initialises and are read only through the three getters.
 */
package com.solnofen.api.enums;

/**
 * api异常返回码对应的结果Enum.
 */
public enum ApiExceptionCode {

    //==============================CALL API EXCEPTION=====================================================

    CALL_API_SERVICE_ERROR("call.api.service.error","error message:[{0}]"),
    //==============================SDK EXCEPTION=====================================================

    EXCEPTION("bimfaceservice-010999","exception","error message:[{0}]"),


	//==============================COMMON EXCEPTION===================================================
	INPUT_PARAMETER_ERROR("bimfaceservice-010900", "input.parameter.error","error message:[{0}]"),
	/**
	 * The template has no placeholder, so the text is the same whatever values a caller has at
	 * hand.
	 */
	PARAM_PROJECT_ID_NOT_SUPPORTED("bimfaceservice-010901","param.not.support", "param projectId is not supported."),
    /**
     * This constant uses the two-argument constructor, so the bimfaceservice-013000 string is
     * stored in code rather than openPlatformCode. getCode returns bimfaceservice-013000 and
     * getOpenPlatformCode returns null.
     */
    CALL_DATA_ERROR("bimfaceservice-013000", "page file translates error."),
    /**
     * This constant also uses the two-argument constructor, so openPlatformCode stays null. The
     * appKey fills {0} and the projectId fills {1}: k1 and p9 give appKey[k1] and projectId[p9]
     * mismatch.
     */
    APP_PROJECT_MISMATCH("bimfaceservice-013001", "appKey[{0}] and projectId[{1}] mismatch"),
    /**
     * The range (0,1000] in the text excludes 0 and includes 1000, and it is literal text rather
     * than a placeholder. Only the offending pageSize is substituted: 1001 gives the value of
     * pageSize[1001] is out of range (0,1000].
     */
    PAGE_SIZE_ILLEGAL("bimfaceservice-013002", "the value of pageSize[{0}] is out of range (0,1000] "),
    /**
     * The escaped quotes make the word status appear in double quotes in the message. The template
     * has no placeholder, and openPlatformCode stays null because this is a two-argument constant.
     */
    TRANSLATE_STATUS_ILLEGAL("bimfaceservice-013003", "\"status\" is not valid"),


    //==============================AT_REST EXCEPTION====================================================
    CALL_REMOTE_SERVICE_ERROR("bimfaceservice-0001", "call.remote.service.error", "{0}"),
    // ----------------------------------------Auth-EXCEPTION----------------------------------------
    NO_CLIENT_CREDENTIAL_PROVIDED("bimfaceservice-010002", "no.client.credential_provided", "client credential is not provided in authorization header"),
    /**
     * This constant shares the code authentication.failed with INVALID_BASIC_TOKEN. Only
     * openPlatformCode and the fixed message tell the two apart, so anything keyed on code alone
     * treats them as one case.
     */
    AUTHENTICATION_FAILED("bimfaceservice-010003", "authentication.failed", "Credential must starts with \"Basic \"."),
    INVALID_BASIC_TOKEN("bimfaceservice-010004", "authentication.failed", "Invalid basic authentication token."),
    /**
     * The single placeholder takes free-form detail: timeout gives system error, detail:[timeout].
     */
    DEFAULT_ERROR("bimfaceservice-010005", "system.error", "system error, detail:[{0}]"),
    /**
     * The 180 days is fixed text, not a placeholder, so only the account in [{0}] varies per use.
     */
    PREMIUM_ACCOUNT_EXPIRED("bimfaceservice-010006", "premium.account.expired", "premium account [{0}] expired over 180 days."),
    NO_PERMISSION("bimfaceservice-010007", "no.permission", "no permission: [{0}]"),
    /**
     * {0} receives the database name that was found missing and could not be initialised.
     */
    MYSQL_INIT_FAILD("bimfaceservice-010008", "mysql.init.faild", "no database: [{0}] exists, and initialization faild"),
    /**
     * The code expiry.date.invalid is reused by INVALID_EXPIRY_DATE_INPUT. This template reports
     * the earliest allowed date, while the other one reports a blank input.
     */
    EXPIRY_DATE_INVALID("bimfaceservice-010009", "expiry.date.invalid", "the earliest expiry date is:[{0}]"),
    INVALID_TOKEN("bimfaceservice-010010", "invalid.token", "Invalid ViewToken, viewToken: [{0}]"),
    UNAUTHORIZED_USER("bimfaceservice-010011", "unauthorized.user", "app[{0}] is unauthorized"),
    /**
     * The placeholder is not bracketed, so the value follows the word permissionRange directly
     * after a space.
     */
    INVALID_PERMISSION_RANGE("bimfaceservice-010012", "invalid.permission.range", "unsupported permissionRange {0}"),
    /**
     * There are two values, in order: the appType and then the permission.
     */
    FUNCTION_PERMISSION_SETTING_NOT_FOUND("bimfaceservice-010013", "function.permission.setting.not.found", "function privilege setting not found for appType: {0}, permission:{1}"),

    // ----------------------------------------APP EXCEPTION----------------------------------------
    APP_NOT_FOUND("bimfaceservice-010100", "app.not.found", "no app found for appKey: [{0}]"),
    /**
     * This code is space-separated words rather than a dotted key, as are the codes of
     * FILE_FLOOR_TOO_LONG and PROJECT_FLOOR_TOO_LONG.
     */
    APPKEY_NOT_MATCH("bimfaceservice-010101", "app key not match", "resources not belong to appkey [{0}]"),
    APP_CREATE_ERROR("bimfaceservice-010102", "app.create.fail", "appKey create by userId: [{0}] error."),
    APP_UPDATE_ERROR("bimfaceservice-010103", "app.update.fail", "appKey: [{0}] update info error."),
    APP_LIST_ERROR("bimfaceservice-010104", "app.list.fail", "list app by userId: [{0}] error."),
    APP_PERMISSION_NOT_FOUND("bimfaceservice-010105", "app.permission.not.found", "no app permission found for appKey: [{0}]"),
    /**
     * This constant shares the code app.type.unrecognized with APP_TYPE_UNRECOGNIZED. The
     * templates differ only in speaking of a type name here and a type there.
     */
    APP_TYPE_NAME_UNRECOGNIZED("bimfaceservice-010106", "app.type.unrecognized", "app type name is:[{0}]"),
    APP_TYPE_UNRECOGNIZED("bimfaceservice-010107", "app.type.unrecognized", "app type is:[{0}]"),
    /**
     * The template is identical to APP_TYPE_UNRECOGNIZED's, so the formatted text alone does not
     * show which case arose; code and openPlatformCode do.
     */
    APP_TYPE_MODIFY_NOT_SUPPORTED("bimfaceservice-010108", "app.type.modify.unsupported", "app type is:[{0}]"),
    OPERATION_NOT_SUPPORTED("bimfaceservice-010109", "operation.not.supported", "operation not supported for app type [{0}]"),
    INVALID_EXPIRY_DATE_INPUT("bimfaceservice-010110", "expiry.date.invalid", "expiry date must not be blank: [{0}]"),
    /**
     * The new date fills {0} and the old date fills {1}. Swapping the arguments would print the
     * dates in the wrong roles.
     */
    INVALID_EXPIRY_DATE_EXTEND("bimfaceservice-010111", "extend.expiry.error", "new expiry date [{0}] should after old expiry date [{1}]"),
    /**
     * This is the counterpart of the next constant. Here the permission range needs appKeys and
     * none were given, while the next one covers a range that must have none. Both take the range
     * as {0}.
     */
    CONFIG_FUNCTION_PRIVILEGE_APP_KEYS_EMPTY("bimfaceservice-010112", "appKeys.input.empty", "appKeys should not be empty for permissionRange {0}"),
    CONFIG_FUNCTION_PRIVILEGE_APP_KEYS_NOT_EMPTY("bimfaceservice-010113", "appKeys.input.notEmpty", "appKeys should be empty for permissionRange {0}"),
    /**
     * {0} is the appKeys value and {1} is the app type they were expected to belong to.
     */
    APPKEY_APP_TYPE_NOT_MATCH("bimfaceservice-010114", "appKeys.appType.unmatched", "appKeys [{0}] not belong to [{1}]"),



    // ----------------------------------------FILE EXCEPTION----------------------------------------
    FILE_NOT_FOUND_TENANT("bimfaceservice-010300", "file.not.found", "file not found, fileId: [{0}], appKey: [{1}]"),
    /**
     * The code file.not.found is shared by four constants. They differ in how many ids the
     * template takes: two for the tenant form, three for this project form, and one for both
     * FILE_NOT_FOUND and FILE_NOT_FOUND_SOURCE_ID.
     */
    FILE_NOT_FOUND_PROJECT("bimfaceservice-010301", "file.not.found", "file not found, fileId: [{0}], appKey: [{1}], project: [{2}]"),
    /**
     * This constant shares the code file.has.not.translated with FILE_HAS_NOT_TRANSLATED. This
     * form adds the appKey and projectId as {1} and {2}.
     */
    FILE_HAS_NOT_TRANSLATED_TENANT("bimfaceservice-010302", "file.has.not.translated", "translate not found, fileId: [{0}], appKey: [{1}], projectId: [{2}]"),
    /**
     * There are three positional values, the worker type, the file suffix and a config value, in
     * that order.
     */
    FILE_TYPE_NOT_SUPPORT("bimfaceservice-010303", "file.type.not.support", "not support, worker type: [{0}], suffix: [{1}], config: [{2}]"),
    FILE_NOT_FOUND("bimfaceservice-010304", "file.not.found", "file not found, fileId: [{0}]"),
    FILE_NOT_COMPLETE("bimfaceservice-010305", "file.not.complete", "file not complete, fileId: [{0}]"),
    FILE_UPLOAD_FAILED("bimfaceservice-010306", "file.upload.failed", "file upload failed, fileId: [{0}]"),
    FILE_NOT_FOUND_SOURCE_ID("bimfaceservice-010307", "file.not.found", "file not found, sourceId: [{0}]"),
    FILE_HAS_UPGRADE("bimfaceservice-010308", "file.has.upgrade", "file has upgrade, fileId: [{0}]"),
    /**
     * The code file.type.unsupported also appears on the clash detective, databag derivative and
     * extraction file-type constants. Each of those has its own template and openPlatformCode.
     */
    FILE_TYPE_UNSUPPORTED("bimfaceservice-010309", "file.type.unsupported", "file type unsupported: {0}"),
    FILE_VIEWTYPE_UNSUPPORTED("bimfaceservice-010310", "file.viewType.unsupported", "file view type unsupported: {0}"),
    /**
     * {0} is the model id and {1} is the project it was checked against.
     */
    MODEL_PROJECT_NOT_MATCH("bimfaceservice-010311", "project.not.match", "modelId: [{0}] not belongs to project: [{1}]."),
    INVALID_FILE_UPLOAD_MODE("bimfaceservice-010312", "invalid.file.upload.mode", "file upload mode [{0}] is illegal."),
    PROJECT_NOT_FOUND("bimfaceservice-010313", "project.not.found", "project not found, projectId: [{0}]"),
    PROJECT_OPERATION_NOT_FOUND("bimfaceservice-010314", "project.operation.not.found", "project operation not found, projectOperationId: [{0}]"),
    /**
     * Despite the name, this is an error entry: its message refuses to replace an operation that
     * has already succeeded.
     */
    PROJECT_OPERATION_SUCCESS("bimfaceservice-010315", "project.operation.success", "can not replace success operation, projectOperationId: [{0}]"),
    PROJECT_OPERATION_REPLACE_NOT_VALID("bimfaceservice-010316", "project.operation.replace.not.valid", "provided files for replacing not valid, projectOperationId: [{0}]"),
    SOURCE_FILE_UPLOAD_FAILED("bimfaceservice-010317", "source.file.upload.failed", "file is:[{0}]"),
    /**
     * {0} is the rule file id.
     */
    INVALID_RULE_FILE("bimfaceservice-010318", "invalid.rule.file", "invalid rule file, ruleFileId: [{0}]"),



    // ----------------------------------------PAY CENTER EXCEPTION----------------------------------------
    CHARGE_FAILED("bimfaceservice-010400", "charge.failed", "app key: [{0}], order content: [{1}], model id: [{2}]"),
    /**
     * The integrate id fills {0}. The next constant has the same form for compares.
     */
    FILE_INTEGRATE_UNCHARGED("bimfaceservice-010401", "files.integrate.uncharged", "integrate uncharged, integrateId: [{0}]"),
    /**
     * The message speaks of an uncharged compare and is keyed by compareId.
     */
    MODEL_COMPARE_UNCHANGED("bimfaceservice-010402", "model.compare.uncharged", "compare uncharged, compareId: [{0}]"),
    ANNUAL_FEE_GIFT_HAS_BEEN_GIVEN("bimfaceservice-010412", "annual.fee.gift.has.been.given", "annual fee gift has been given to app [{0}]"),
    TRIAL_GIFT_HAS_BEEN_GIVEN("bimfaceservice-010413", "trial.gift.has.been.given", "trial gift has been given to app [{0}]"),
    /**
     * Three values in order: the app key, the order id and a type.
     */
    ORDER_HAS_BEEN_HANDLED_BY_ACCOUNT("bimfaceservice-010414", "order.has.been.handled.by.account", "app key: [{0}], order id: [{1}], type: [{2}]"),
    /**
     * Example: app key a1, total 5 and expense 8 give app key: [a1], total u points: [5], count to
     * expense: [8].
     */
    NOT_ENOUGH_U_POINTS("bimfaceservice-010415", "not.enough.u.points", "app key: [{0}], total u points: [{1}], count to expense: [{2}]"),
    NO_EXPENSE_RECORD_TO_REFUND("bimfaceservice-010416", "no.expense.record.to.refund", "app key: [{0}], order id: [{1}]"),
    /**
     * This is the per-asset form of the shortfall. The asset id comes first, then its remaining U
     * points, then the amount requested.
     */
    ASSET_HAS_NOT_ENOUGH_U_POINT("bimfaceservice-010417", "asset.has.not.enough.u.point", "asset id: [{0}], remaining U points: [{1}], count to expense: [{2}]"),
    /**
     * {2} is the expiry moment shown in the text after expired at.
     */
    ASSET_EXPIRED("bimfaceservice-010418", "asset.expired", "app key: [{0}], asset id: [{1}], expired at: [{2}]"),
    EXPIRE_RECORD_HAS_BEEN_CREATED("bimfaceservice-010419", "expire.record.has.been.created", "app key: [{0}], asset id: [{1}]"),
    RECHARGE_INVALID_COUNT("bimfaceservice-010420", "recharge.invalid.count", "invalid count：[{0}]"),
    RECHARGE_INVALID_GIFT_COUNT("bimfaceservice-010421", "recharge.invalid.gift.count", "invalid gift count: [{0}]"),
    RECHARGE_INVALID_AMOUNT("bimfaceservice-010422", "recharge.invalid.amount", "invalid amount: [{0}]"),
    RECHARGE_ORDER_NOT_FOUND("bimfaceservice-010423", "recharge.order.not.found", "recharge order id: [{0}]"),
    QR_CODE_NOT_SUPPORTED("bimfaceservice-010424", "qr.code.not.supported", "qr code not supported for payment mode: [{0}]"),
    INVALID_INVOICE_TYPE("bimfaceservice-010425", "invalid.invoice.type", "invalid invoice type: [{0}]"),
    INVOICE_HAS_APPLIED("bimfaceservice-010426", "invoice.has.applied", "invoice has applied, current status: [{0}]"),
    /**
     * This constant shares its template with RECHARGE_NOT_PAID. Only the code and openPlatformCode
     * reveal whether the order was expected unpaid or paid.
     */
    RECHARGE_NOT_UNPAID("bimfaceservice-010427", "recharge.not.unpaid", "recharge order id: [{0}], status: [{1}]"),
    RECHARGE_NOT_PAID("bimfaceservice-010428", "recharge.not.paid", "recharge order id: [{0}], status: [{1}]"),
    /**
     * The whole source string that was being signed is placed in the message.
     */
    FAILED_GENERATE_SIGNATURE("bimfaceservice-010429", "failed.generate.signature", "source str: [{0}]"),
    /**
     * The received sign type fills {0} and the expected one fills {1}.
     */
    UNSUPPORTED_SIGN_TYPE("bimfaceservice-010430", "unsupported.sign.type", "sign type: [{0}], should be: [{1}]"),
    /**
     * Both signatures are written into the text: the received one first, then the calculated one.
     */
    INVALID_SIGNATURE("bimfaceservice-010431", "invalid.signature", "received signature: [{0}], calculated signature: [{1}]"),
    INVALID_PAY_PROVIDER("bimfaceservice-010432", "invalid.pay.provider", "pay provider: [{0}]"),
    FAIL_CREATE_PAY_CENTER_ORDER("bimfaceservice-010433", "fail.create.pay.center.order", "recharge order id: [{0}]"),
    FAIL_GET_CORPORATE_ACCOUNT("bimfaceservice-010434", "fail.get.corporate.account", "recharge order id: [{0}]"),
    /**
     * This template has no placeholder, so the text is fixed.
     */
    FAIL_APPLY_INVOICE_FROM_PAY_CENTER("bimfaceservice-010435", "fail.apply.invoice.from.pay.center", "fail to apply invoice from pay center"),
    /**
     * The order id is not bracketed and follows the colon directly.
     */
    INVOICE_NOT_APPLIED("bimfaceservice-010436", "invoice.not.applied", "invoice not applied, recharge order id: {0}"),
    /**
     * The message repeats the code text file.translate.uncharged before the fileId.
     */
    FILE_TRANSLATE_UNCHARGED("bimfaceservice-010437", "file.translate.uncharged", "file.translate.uncharged, fileId: [{0}]"),
    INVOICE_NOT_FOUND("bimfaceservice-010438", "invoice.not.found", "invoice [recharge order id: {0}] not found"),
    /**
     * Three values in order: the current status, the recharge order id and the required status.
     * Example: OPEN, 7 and APPLIED give the invoice status [OPEN] of recharge order [id: 7] is
     * invalid, it must be [APPLIED].
     */
    INVOICE_STATUS_INVALID("bimfaceservice-010439", "invoice.status.invalid", "the invoice status [{0}] of recharge order [id: {1}] is invalid, it must be [{2}]"),
    /**
     * This follows the same three-value order as the entry above, applied to the invoice type
     * instead of the status.
     */
    INVOICE_TYPE_INVALID("bimfaceservice-010440", "invoice.type.invalid", "the invoice type [{0}] of recharge order [id: {1}] is invalid, it must be [{2}]"),

    //==============================JOB EXCEPTION=====================================================

    ILLEGAL_JOB_REQUEST("bimfaceservice-010500", "illegal.job.request","error message:[{0}]"),
    PRIORITY_NOT_SUPPORT("bimfaceservice-010501", "priority.not.support","error message:[{0}]"),
    /**
     * The file id is unbracketed and follows the colon directly.
     */
    SEND_TOJOB_FAIL("bimfaceservice-010502", "sendtojob.fail","file id: {0}"),
    INVALID_WORKER_TYPE("bimfaceservice-010503", "invalid.worker.type","detail:[{0}]"),
    /**
     * {0} is the file for which no job exists.
     */
    JOB_NOT_FOUND("bimfaceservice-010504","job.not.found", "not found job for file: [{0}]"),

    // ----------------------------------------MOBILE EXCEPTION----------------------------------------
    MOBILE_MUST_NOT_NULL("bimfaceservice-010600", "mobile.must.not.null", "mobile must be not null"),
    /**
     * This template has no placeholder.
     */
    CRM_ID_MUST_NOT_NULL("bimfaceservice-010601", "crm.id.must.not.null", "crm id must be not null"),
    MOBILE_NOT_BOUND("bimfaceservice-010602", "mobile.not.bound", "app key: [{0}]"),
    /**
     * Two values: the app key, then the mobile it failed to match.
     */
    APP_KEY_MOBILE_NOT_MATCH("bimfaceservice-010603", "app.key.mobile.not.match", "app key: [{0}], mobile: [{1}]"),
    CRM_ID_IS_RECHARGED("bimfaceservice-010604", "crm.id.is.recharged", "crm id: [{0}]"),

    // ----------------------------------------INTEGRATION EXCEPTION----------------------------------------
    INTEGRATION_NOT_FOUND("bimfaceservice-010200", "integration.not.found", "integrate not found, integrateId: [{0}]"),
    /**
     * This constant shares integration.not.found with INTEGRATION_NOT_FOUND and adds the appKey
     * and projectId as {1} and {2}.
     */
    INTEGRATION_NOT_FOUND_TENANT("bimfaceservice-010201", "integration.not.found", "integrate not found, integrateId: [{0}], appKey: [{1}], projectId: [{2}]"),
    /**
     * {0} is the file limit, not the number submitted: 100 gives integrate more than [100] files
     * not supported.
     */
    INTEGRATION_TOO_MANY_FILE("bimfaceservice-010202", "too.many.file.for.integration", "integrate more than [{0}] files not supported"),
    /**
     * By contrast, {0} here is the count that was given.
     */
    INTEGRATE_FILE_COUNT_ERROR("bimfaceservice-010203", "integrate.file.count.error", "count: {0}"),
    /**
     * This describes stored data: more than one property override record was found for a single
     * integration.
     */
    INVALID_INTEGRATION_ELEMENT_PROPERTY_OVERRIDE("bimfaceservice-010204", "invalid.integration.element.property.override", "One integration has more than one property override data in database, integrateId: [{0}]"),
    FILE_INTEGRATE_FAILED("bimfaceservice-010205", "files.integrate.failed", "integrate failed, integrateId: [{0}]"),
    FILE_IS_INTEGRATING("bimfaceservice-010206", "files.is.integrating", "files is integrating, integrateId: [{0}]"),
    FILE_TYPE_NOT_SUPPORT_FOR_MIX_INTEGRATE("bimfaceservice-010207", "file.type.not.support.for.mix.integrate", "file types not supported for mix integrate: [{0}]"),
    /**
     * This template has no placeholder. The text lists the six id kinds of which at least one must
     * be supplied.
     */
    AT_LEAST_ONE_MODEL_ID("bimfaceservice-010208", "at.least.one.model.id", "at least one model id(fileId, integrateId, compareId, submodelId, sceneId or clashDetectiveId) should be specified"),


    // ----------------------------------------COMPARE EXCEPTION----------------------------------------
    OUTPUT_FORMAT_NOT_FOUND("bimfaceservice-010209", "output.format.not.found", "output format not found, id: [{0}]"),
    MODEL_COMPARE_FAILED("bimfaceservice-010210", "model.compare.failed", "compare failed, compareId: [{0}]"),
    /**
     * This constant shares its template with MODEL_IS_COMPARING. The code
     * model.compare.not.finished versus model.is.comparing is the only difference in output.
     */
    MODEL_COMPARE_NOT_FINISHED("bimfaceservice-010211", "model.compare.not.finished", "model compare not finished, model compare id: [{0}]"),
    /**
     * This is the tenant form of MODEL_COMPARE_NOT_FOUND, adding the appKey and projectId as {1}
     * and {2}.
     */
    MODEL_COMPARE_NOT_FOUND_TENANT("bimfaceservice-010212", "model.compare.not.found", "model compare not found, compare id: [{0}], appKey: [{1}], projectId: [{2}]"),
    MODEL_COMPARE_NOT_FOUND("bimfaceservice-010213", "model.compare.not.found", "model compare not found, compare id: [{0}]"),
    MODEL_IS_COMPARING("bimfaceservice-010214", "model.is.comparing", "model compare not finished, model compare id: [{0}]"),
    COMPARE_NOT_SUPPORTED("bimfaceservice-010215", "compare.not.supported", "compare of type: [{0}] not supported"),
    /**
     * The code string ends with a trailing dot, so it is not identical to a key without one.
     */
    COMPARE_NOT_SUPPORTED_BETWEEN_NON_VECTOR_TRANSLATION("bimfaceservice-010216", "compare.not.supported.between.non.vector.translation.", "the non-vector translated file :{0}"),
    /**
     * The non-vector file is {0} and the vector file is {1}.
     */
    COMPARE_NOT_SUPPORTED_BETWEEN_VECTOR_AND_NON_VECTOR_TRANSLATION("bimfaceservice-010217", "compare.not.supported.between.vector.and.non-vector.translation", "the non-vector translated file :{0}, vector translated file: {1}"),
    /**
     * The two-dimensional file is {0} and the three-dimensional file is {1}.
     */
    COMPARE_NOT_SUPPORTED_BETWEEN_TWO_AND_THREE_DIMENSIONAL_TRANSLATION("bimfaceservice-010218", "compare.not.supported.between.two.and.three-dimensional.translation", "the two-dimensional translated file :{0}, three-dimensional translated file: {1}"),
    // ----------------------------------------SUBMODEL EXCEPTION----------------------------------------
    SUBMODEL_FAILED("bimfaceservice-010220", "submodel.failed", "submodel id: {0}"),
    /**
     * The code here is submodel.not.found.
     */
    SUBMODEL_NOT_FOUNT("bimfaceservice-010221", "submodel.not.found", "submodel is not found, id: {0}"),
    SUBMODEL_NAME_MUST_NOT_NULL("bimfaceservice-010222", "submodel.name.must.not.null", "submodel name must not null"),
    /**
     * {0} is the length limit. The text says less than, so a name whose length equals the limit is
     * reported as too long.
     */
    SUBMODEL_NAME_TOO_LONG("bimfaceservice-010223", "submodel.name.too.long", "length of submodel name should be less than {0}"),
    /**
     * The submodel id fills {0} and its current status fills {1}.
     */
    SUBMODEL_NOT_SUCCESS("bimfaceservice-010224", "submodel.not.success", "submodel id: {0}, status: {1}"),
    SUBMODEL_NOT_COMPLETE("bimfaceservice-010225", "submodel.not.complete", "submodel id: {0}"),


    // ----------------------------------------TRANSLATE EXCEPTION----------------------------------------
    FILE_TRANSLATE_FAILED("bimfaceservice-010230", "file.translate.failed", "file.translate.failure, fileId: [{0}]"),
    /**
     * This is the non-tenant form of FILE_HAS_NOT_TRANSLATED_TENANT and carries only the fileId.
     */
    FILE_HAS_NOT_TRANSLATED("bimfaceservice-010231", "file.has.not.translated", "translate not found, fileId: [{0}]"),
    FILE_IS_TRANSLATING("bimfaceservice-010232", "file.is.translating", "translate is in hand, fileId：[{0}]"),
    /**
     * Two values: an error identifier, then its message.
     */
    TRANSLATE_SEND_FAILED("bimfaceservice-010233", "translate.send.failed", "error :[{0}], error message:[{1}]"),
    TRANSLATE_NOT_FOUND("bimfaceservice-010234", "translate.not.found", "file id: {0}"),
    /**
     * The status comes before the fileId here, unlike most templates, which put the id first.
     */
    UNSUPPORTED_TRANSLATE_STATUS("bimfaceservice-010235", "unsupported.translate.status", "unsupported translate status: [{0}] ,fileId: [{1}]"),
    CUSTOM_FILE_TYPE_NOT_SUPPORTED("bimfaceservice-010236", "custom.file.type.not.supported", "the custom file type [{0}] is not supported"),
    /**
     * The code here is source.root.name.not.provided, and the message reports a missing root name
     * for the given fileId.
     */
    ROOT_NAME_EMPTY_WHEN_COMPRESSED("bimfaceservice-010237", "source.root.name.not.provided", "Root name not provided in source, fileId: [{0}]"),


    // ----------------------------------------MODEL CLASH DETECTIVE EXCEPTION----------------------------------------
    CLASH_DETECTIVE_FAILED("bimfaceservice-010240", "clashDetective.failed", "clash detective is failed, clashDetectiveId: [{0}]"),
    CLASH_DETECTIVE_IS_PROCESSING("bimfaceservice-010241", "clashDetective.is.processing", "clash detective is processing, clashDetectiveId: [{0}]"),
    CLASH_DETECTIVE_NOT_FOUND_TENANT("bimfaceservice-010242", "clashDetective.not.found", "clash detective not found, clashDetectiveId: [{0}], appKey: [{1}], projectId: [{2}]"),
    /**
     * This one entry covers both a null clash type and an unsupported one, and its template has no
     * placeholder.
     */
    CLASH_TYPE_IS_NULL("bimfaceservice-010243", "clash.type.undefined", "clashType is null or unsupported"),
    CLASH_DETECTIVE_NOT_FOUND("bimfaceservice-010244", "clashDetective.not.found", "clash detective not found, clashDetectiveId: [{0}]"),
    CLASH_DETECTIVE_UNCHARGED("bimfaceservice-010245", "clashDetective.uncharged", "clash detective is uncharged, clashDetectiveId: [{0}]"),
    /**
     * {0} is the rejected format, unbracketed at the start of the message.
     */
    CLASH_DETECTIVE_OUTPUT_FORMAT_UNSUPPORTED("bimfaceservice-010246", "output.format.not.supported", "{0} is not supported"),
    /**
     * {0} names the formats that conflict with one another.
     */
    CLASH_DETECTIVE_OUTPUT_FORMAT_CONFLICTED("bimfaceservice-010247", "output.format.conflicted", "{0} are conflicted"),
    /**
     * Two values: the file id, then its worker type.
     */
    FILE_TYPE_NOT_SUPPORTED_FOR_CLASH_DETECTIVE("bimfaceservice-010248", "file.type.unsupported", "file [id:{0}, workerType: {1}] is not supported for clash detective"),
    /**
     * The code begins with a capital D. Unlike the tenant form, this template has no projectId.
     */
    CLASH_DETECTIVE_NOT_FOUND_EXCEPTION("bimfaceservice-010249", "Detective.not.found", "clash detective not found, clashDetectiveId: [{0}], appKey: [{1}]"),
    CLASH_DETECTIVE_INCOMPATIBLE_DATA_AND_API("bimfaceservice-010818","data.api.incompatible","the new versions of data are not accessible by the old version API."),
    /**
     * The count 16 is fixed text; {0} carries the rejected input.
     */
    TRANSFORMATION_FORMAT_ERROR("bimfaceservice-010819", "transformation.format.error", "the transformation must consist of 16 numbers: {0}"),
    //==============================SCENE EXCEPTION====================================================

    SCENE_NOT_FOUND("bimfaceservice-010250", "scene.not.found", "scene id: {0}"),
    /**
     * Like its neighbours, this takes only the scene id.
     */
    SCENE_NOT_COMPLETE("bimfaceservice-010251", "scene.not.complete", "scene id: {0}"),
    SCENE_IS_FAIL("bimfaceservice-010252", "scene.failed", "scene id: {0}"),


    //==============================VR EXCEPTION==========================================================

    SCENEJSON_IS_INVALID("bimfaceservice-010700", "sceneinfo.is.invalid", "sceneinfo is invalid"),
    /**
     * Like CALL_REMOTE_SERVICE_ERROR, the template is only {0}, so the caller's argument is the
     * whole message.
     */
    CALL_SCENE_ERROR("bimfaceservice-0001", "call.updateScene.fail", "{0}"),

    // ----------------------------------------SHARE LINK EXCEPTION----------------------------------------

    INPUT_SHARELINK_PASSWORD("bimfaceservice-010253", "input.share.link.password", "input share link password, token: [{0}]"),
    /**
     * The token is the only value in the message, not the password.
     */
    SHARELINK_PASSWORD_ERROR("bimfaceservice-010254", "share.link.password.error", "share link password error, token: [{0}]"),
    /**
     * {0} holds the sourceIds as a single unbracketed value.
     */
    NONE_SHARELINK_FOUND("bimfaceservice-010255", "none.share.link.found", "none share exist, sourceIds: {0}"),
    /**
     * The code sharelink.not.found is shared by three constants, which differ in the lookup key
     * they print: token, Id or appKey.
     */
    SHARELINK_NOT_FOUND_BY_TOKEN("bimfaceservice-010256", "sharelink.not.found", "sharelink not exist, token: [{0}]"),
    SHARELINK_NOT_FOUND_BY_SOURCE_ID("bimfaceservice-010257", "sharelink.not.found", "sharelink not exist, Id: [{0}]"),
    SHARELINK_EXPIRED("bimfaceservice-010258", "sharelink.expired", "sharelink expired, token: [{0}]"),
    SHARELINK_NOT_FOUND_BY_APP("bimfaceservice-010259", "sharelink.not.found", "sharelink not exist, appKey: [{0}]"),

    // ----------------------------------------ASSOCIATION EXCEPTION----------------------------------------
    ASSOCIATION_NOT_FOUND("bimfaceservice-010260", "association.not.found", "associationId: [{0}]"),
    /**
     * This adds the appKey as {1} to the association id.
     */
    ASSOCIATION_NOT_FOUND_TENANT("bimfaceservice-010261", "association.not.found", "associationId: [{0}], appKey: [{1}]"),
    UNSUPPORTED_DATABAG_TYPE("bimfaceservice-010262","databag.type.unsupported","unsupported databag type [{0}]"),
    UNSUPPORTED_WORKER_TYPE("bimfaceservice-010263", "unsupported.worker.type", "unsupported worker type: [{0}]"),
    /**
     * Two values: the element count, then the triangle count.
     */
    MODEL_TOO_LARGE_FOR_BAKE("bimfaceservice-010264", "model.to.large.for.bake", "element count: [{0}], triangle count: [{1}]"),
    /**
     * Three values in order: the model id, the model type and the worker type.
     */
    MODEL_NOT_SUPPORT_PREVIEW("bimfaceservice-010265", "model.not.support.preview", "model id: [{0}], model type: [{1}], worker type: [{2}]"),
    EXIST_ONGOING_MIGRATION("bimfaceservice-010266", "exist.ongoing.migration", "source app Key: [{0}]"),

    // ==============================VIEW TOKEN EXCEPTION ==============================================
    EXPIRY_BEFORE_NOW("bimfaceservice-010267","expiry_before_now","expiry [{0}] is before now"),
	/**
	 * The three offline databag entries all wrap the same error message:[{0}] template, so only
	 * their codes separate failure, incompleteness and absence.
	 */
	OFFLINE_DATABAG_FAILED("bimfaceservice-010268", "offline.databag.failed", "error message:[{0}]"),
    OFFLINE_DATABAG_NOT_COMPLETED("bimfaceservice-010269", "offline.databag.not.completed", "error message:[{0}]"),
    OFFLINE_DATABAG_NOT_FOUND("bimfaceservice-010270", "offline.databag.not.found", "error message:[{0}]"),

    // ----------------------------------------PLANE SECTION EXCEPTION----------------------------------------

    PLANE_SECTION_FAILED("bimfaceservice-010271", "plane.section.failed", "error message:[{0}]"),
    /**
     * The plane section entries repeat the same pattern of one wrapped message with distinct
     * codes.
     */
    PLANE_SECTION_NOT_COMPLETED("bimfaceservice-010272", "plane.section.not.completed", "error message:[{0}]"),
    PLANE_SECTION_NOT_FOUND("bimfaceservice-010273", "plane.section.not.found", "error message:[{0}]"),


    // ==============================DATABAG,PAPAGERASTER,PLANESECTION EXCEPTION======================
    DATABAG_DERIVATIVE_FAILED("bimfaceservice-010274", "databag.derivative.failed", "error message:[{0}]"),
    /**
     * The same wrapped-message pattern is used for derivative exports.
     */
    DATABAG_DERIVATIVE_NOT_COMPLETED("bimfaceservice-010275", "databag.derivative.not.completed", "error message:[{0}]"),
    DATABAG_DERIVATIVE_NOT_FOUND("bimfaceservice-010276", "databag.derivative.not.found", "error message:[{0}]"),
    /**
     * This template continues on the next line. {2} names what was being exported, after the file
     * id {0} and worker type {1}.
     */
    DATABAG_DERIVATIVE_FILE_TYPE_NOT_SUPPORTED("bimfaceservice-010277", "file.type.unsupported",
        "file [id:{0}, workerType: {1}] is not supported for exporting {2}"),
    DATABAG_NOT_FOUND("bimfaceservice-010278", "databag.not.found", "error message:[{0}]"),
    /**
     * The code is databag.is.process, alongside databag.is.fail below.
     */
    DATABAG_IS_PROCESS("bimfaceservice-010279", "databag.is.process", "error message:[{0}]"),
    DATABAG_IS_FAIL("bimfaceservice-010280", "databag.is.fail", "error message:[{0}]"),


    //==============================VR DATABAG EXCEPTION===============================================
    VR_DATABAG_NOT_FOUND("bimfaceservice-010281", "vr.databag.not.found", "error message:[{0}]"),

    // ==============================SPATIALINPUT EXCEPTION==============================================
    SPATAILINPUT_IS_PROCESS("bimfaceservice-010282", "spatailinput.is.process", "file id: {0}"),
    /**
     * This template has no placeholder, as does the next one.
     */
    SPATAILINPUT_GEOMETRYTYPE_ISNULL("bimfaceservice-010283", "spatialinput.geometrytype.isnull", "spatial input geometrytype is null"),
    SPATAILINPUT_PROPERTY_ISNULL("bimfaceservice-010284", "spatialinput.property.isnull", "spatial property is null"),
    SPATAILINPUT_GEOMETRY_NOTVALID("bimfaceservice-010285", "spatialinput.geometrytype.notvalid", "spatial input geometrytype is not valid :{0}"),
    SPATAILINPUT_NOTFOUND("bimfaceservice-010286", "spatialinput.not.found", "spatial input not found file id :{0}"),
    /**
     * This code and the next one are space-separated phrases rather than dotted keys.
     */
    FILE_FLOOR_TOO_LONG("bimfaceservice-010287", "file floor id too long", "file floorId: [{0}]"),
    PROJECT_FLOOR_TOO_LONG("bimfaceservice-010288", "project floor id too long", "project floorId: [{0}]"),
    /**
     * The file floorId fills {0} and the project floorId fills {1}.
     */
    FLOOR_MAPPING_DIFFERENT("bimfaceservice-010289", "file floor mapped to different project floor", "file floorId: [{0}], project floorId: [{1}]"),
    /**
     * {0} is the clash type for which a tolerance is required.
     */
    TOLERANCE_IS_NULL("bimfaceservice-010290", "tolerance.undefined", "tolerance must not be null when clash type is {0}"),
    SELECTION_IS_NULL("bimfaceservice-010291", "selection.undefined", "selection must not be null"),
    /**
     * Together with BOTH_IDS_ARE_SET, this expresses the rule that exactly one of fileId and
     * integrateId is given.
     */
    BOTH_IDS_ARE_NULL("bimfaceservice-010292", "fileId.undefined", "fileId and integrateId must not both be null"),
    BOTH_IDS_ARE_SET("bimfaceservice-010293", "fileId.and.integrateId.conflict", "fileId and integrateId must not both be set"),
    /**
     * The code here is selection.is.empty, and the template has no placeholder.
     */
    OBJECT_IS_NULL("bimfaceservice-010294", "selection.is.empty", "objectData and objectIds must not both be null"),
    INVALID_FLOOR_MAPPING("bimfaceservice-010295", "invalid.floor.mapping", "files is integrating, integrateId: [{0}]"),
    PROJECT_FLOOR_NAME_TOO_LONG("bimfaceservice-010296", "project floor name too long", "project floorName: [{0}]"),
    UNSUPPORTED_MODEL_TYPE("bimfaceservice-010297", "unsupported.model.type", "unsupported model type: [{0}]"),
    /**
     * {0} is the repeated sourceId.
     */
    DUPLICATE_SOURCEID_FOUND("bimfaceservice-010298", "duplicate.sourceId.found", "duplicate sourceId: [{0}]"),
    // ----------------------------------------async task EXCEPTION----------------------------------------
    ASYNC_TASK_NO_FOUND("bimfaceservice-010299", "async.task.not.found", "task is null : {0}"),
    /**
     * {0} names the optional parameters, of which one should be supplied.
     */
    OPTIONAL_PARAM_SHOULD_INPUT_ONE("bimfaceservice-010300", "optional.param.illegal", "optional param: [{0}] should input one."),

    // ----------------------------------------EXTRACTION--------------------------------
    EXTRACTION_TYPE_NOT_SUPPORTED("bimfaceservice-010800","extraction.type.unsupported", "the extraction type [{0}] is unsupported"),
    EXTRACTION_FILE_TYPE_NOT_SUPPORTED("bimfaceservice-010801", "file.type.unsupported", "source [id:{0}, workerType:{1}] is not supported for extraction"),
    /**
     * The integrate id fills {0}. The text says it holds no single model usable for extraction.
     */
    EXTRACTION_INTEGRATE_NOT_SUPPORTED("bimfaceservice-010802","integrate.type.unsupported", "integrate [id:{0}] does not contains single model that is supported for extraction"),
    /**
     * The extractId fills {0} and further context fills {1} inside the same brackets. The
     * processing and uncharged entries follow this layout.
     */
    EXTRACTION_FAILED("bimfaceservice-010803", "extraction.failed", "extraction failed, [extractId: {0}, {1}]"),
    EXTRACTION_IS_PROCESSING("bimfaceservice-010804", "extraction.is.processing", "extraction is processing, [extractId: {0}, {1}]"),
    /**
     * The whole identifying description is passed as {0}.
     */
    EXTRACTION_NOT_FOUND_TENANT("bimfaceservice-010805", "extraction.not.found", "extraction not found, {0}"),
    EXTRACTION_NOT_FOUND("bimfaceservice-010806", "extraction.not.found", "extraction not found, extractId: [{0}]"),
    EXTRACTION_UNCHARGED("bimfaceservice-010807", "extraction.uncharged", "extraction is uncharged, [extractId: {0}, {1}]"),
    /**
     * Three values: the extraction type, then the extractId and extra context.
     */
    EXTRACTION_STATUS_INVALID("bimfaceservice-010808", "extraction.status.invalid", "the extraction type [{0}] of [extractId: {1}, {2}] is invalid"),

    // ----------------------------------------CLEARANCE(净空分析) --------------------------------
    CLEARANCE_CHECK_LIST_EMPTY("bimfaceservice-010809", "clearance.check.list.empty", "the check list is empty"),
    CLEARANCE_PARAM_NOT_FOUND("bimfaceservice-010810", "clearance.param.not.found", "the required param {0} not found"),
    /**
     * {0} carries the condition the height must satisfy, as text.
     */
    CLEARANCE_HEIGHT_PARAM_INVALID("bimfaceservice-010811", "clearance.height.param.invalid", "the height must meet: {0}"),
    /**
     * {0} is the length limit, described as an upper bound that must not be reached.
     */
    CLEARANCE_DESCRIPTION_TOO_LONG("bimfaceservice-010812", "clearance.description.too.long", "the length of description must be less than {0}"),
    CLEARANCE_SPACE_NOT_FOUND("bimfaceservice-010813", "clearance.space.not.found", "space not found, ids: {0}"),
    CLEARANCE_NOT_FOUND("bimfaceservice-010814", "clearance.not.found", "the clearance task not found, id: {0}"),
    /**
     * The threshold is fixed text: a boundary of 3 points is described as too few, and 4 meets the
     * stated rule.
     */
    CLEARANCE_OUTER_BOUNDARY_INVALID("bimfaceservice-010815", "clearance.outer.boundary.invalid", "the outer boundary must have more than 3 points"),
    /**
     * {0} lists the repeated space ids. The text counts any id seen more than once.
     */
    CLEARANCE_SPACE_ID_DUPLICATE("bimfaceservice-010816", "clearance.space.id.duplicate", "the spaceIds [{0}] appears over 1 times"),

	// =============================== MODULE ==============================================
	MODULE_TYPE_NOT_SUPPORTED("bimfaceservice-010810", "module.type.unsupported", "module type [{0}] is unsupported"),
	MODULE_DATA_SOURCE_TYPE_NOT_SUPPORTED("bimfaceservice-010811", "module.data.source.type.unsupported", "source type [{0}] is unsupported"),
	/**
	 * This is the only template here with four placeholders: the id, module type, appKey and
	 * projectId, in that order.
	 */
	MODULE_DATA_NOT_FOUND("bimfaceservice-010812", "module.data.not.found", "module data [id: {0}, moduleType: {1}, appKey: {2}, projectId: {3}] not found"),
	MODULE_DATA_SOURCE_EMPTY("bimfaceservice-010813", "module.data.source.empty", "the sources of module data is empty"),
	/**
	 * Three values: a source kind and its id, shown as [kind: id], then the status. Example:
	 * fileId, 42 and failed give the status of [fileId: 42] is not success, status: [failed].
	 */
	MODULE_SOURCE_STATUS_ERROR("bimfaceservice-010814", "module.source.status.error", "the status of [{0}: {1}] is not success, status: [{2}]"),
	MODULE_DATA_NAME_NULL("bimfaceservice-010815", "module.data.name.null", "the name is null"),

    //================================validity time exception====================================================
    INVALID_VALIDITY_PERIOD("bimfaceservice-010701", "invalid.validity.period", "validity period cannot exceed max value : {0}"),
    //------------------------------------- common encode exception ---------------------------------------------------------------------
    ENCODE_LICENSE_CONTENT_ERROR("bimfaceservice-010702","encode.license.error","encode license content error, message: {0}"),
    /**
     * {0} carries the storage error text.
     */
    OBJECT_STORAGE_ERROR("bimfaceservice-010703","object.storage.error","error: [{0}]"),
    /**
     * This template has no placeholder.
     */
    NO_MODEL_ID_INPUT("bimfaceservice-010705","modelId.input.empty","fileId or compareId or integrateId must cannot be null!"),

    /**
     * This takes only the appType, unlike FUNCTION_PERMISSION_SETTING_NOT_FOUND, which also takes
     * the permission.
     */
    FUNCTION_SETTING_NOT_FOUND("bimfaceservice-010816","function.setting.not.found", "function setting not found for appType: {0}"),
    /**
     * This matches EXTRACTION_FILE_TYPE_NOT_SUPPORTED but reports the realFileType as {1} instead
     * of the workerType.
     */
    EXTRACTION_REAL_FILE_TYPE_NOT_SUPPORTED("bimfaceservice-010817", "real.file.type.unsupported", "source [id:{0}, realFileType:{1}] is not supported for extraction"),
    CLEARANCE_MODEL_IS_EMPTY("bimfaceservice-010818","clearance.model.empty","the clarance model is empty"),
    CLEARANCE_MODEL_ID_CAN_NOT_NULL("bimfaceservice-010819","clearance.model.id.can.not.null","the clearance model id is must"),
    /**
     * {0} is the maximum length, which the model id must stay below.
     */
    CLEARANCE_MODEL_ID_TOO_LONG("bimfaceservice-010820","clearance.model.id.too.long","the length of model id must be less than {0}"),
    /**
     * {0} is the model id that occurs more than once.
     */
    CLEARANCE_DUPLICATE_MODELID_FOUND("bimfaceservice-010821","the.same.modelId.is.not.allowed.in.the.analysis","the same modelId {0} is not allowed in the analysis"),
    /**
     * {0} is the required transformation length.
     */
    CLEARANCE_TRANSFORMATION_LENGTH_INVALID("bimfaceservice-010822","the.length.of.clearance.model.transformation.invalid","the length of model transformation must be {0}"),

    // -------------------BILL & INVOICE(账单与发票) -------------------------------------------------------
    REPEATED_APPLY_INVOICE("bimfaceservice-010823","repeated.apply.invoice","Do not repeatedly request invoices in a short period of time."),
    /**
     * The semicolon ends the constant list. A new constant must go before it, with the semicolon
     * moved onto the new last entry.
     */
    UNSUPPORTED_STATUS("bimfaceservice-010824","status.unsupported","id: [{0}] status: [{1}] is unsupported.");

    /**
     * This is null for every constant built with the two-argument constructor, so callers reading
     * it must allow for null.
     */
    private String openPlatformCode;
    /**
     * For most constants this holds a dotted key. For two-argument constants it holds whatever
     * first argument was given, which may be a bimfaceservice- code.
     */
    private String code;
    /**
     * This holds the template text with numbered placeholders. Its literal text is returned
     * unfilled.
     */
    private String messageFormat;

    /**
     * This stores the first argument as code and leaves openPlatformCode at its default null.
     * Example: CALL_API_SERVICE_ERROR gets code call.api.service.error and no openPlatformCode.
     */
    ApiExceptionCode(String code,String messageFormat){
        this.code = code;
        this.messageFormat = messageFormat;
    }
    /**
     * This fills all three fields in argument order: openPlatformCode, code, messageFormat.
     */
    ApiExceptionCode(String openPlatformCode,String code,String messageFormat){
        this.openPlatformCode = openPlatformCode;
        this.code = code;
        this.messageFormat = messageFormat;
    }

    /**
     * This returns the stored code unchanged. Several constants return the same value, such as
     * file.not.found.
     */
    public String getCode() {
        return code;
    }


    /**
     * This returns null for CALL_API_SERVICE_ERROR, CALL_DATA_ERROR, APP_PROJECT_MISMATCH,
     * PAGE_SIZE_ILLEGAL and TRANSLATE_STATUS_ILLEGAL, because they use the two-argument
     * constructor.
     */
    public String getOpenPlatformCode() {
        return openPlatformCode;
    }


    /**
     * This returns the raw template with its placeholders unfilled. Any substitution of values
     * happens outside this enum.
     */
    public String getMessageFormat() {
        return messageFormat;
    }

}
