/*
 * Catalogue of scene-service errors, each pairing a dotted error code with a
 * java.text.MessageFormat pattern; SceneExceptionFactory reads both to build a
 * SolnofenRuntimeException, filling the {0} and {1} placeholders from its arguments in order.
 */
package com.solnofen.scene.enums;

/**
 * 场景异常枚举
 */
public enum SceneExceptionEnum {
  
  // 场景服务异常
  SCENE_NOT_FOUNT("scene.not.found", "scene not found, id: [{0}], version: [{1}]"),
  SCENE_JSON_NOT_VALID("scenejson.not.valid", "scene json is invalid"),
  RESOURCES_ILLEGAL("resources.is.illegal", "resources has illegal layer"),
  MODEL_TYPE_ILLEGAL("model.type.illegal", "resources.modelType is not valid"),
  MODEL_ID_EMPTY("model.id.missing", "resources.modelId is missing"),
  BASELATLON_ILLEGAL("baseLatLon.is.illegal", "baseLatLon is illegal: [{0}]"),
  IO_EXCEPTION("io.exception", "io exception: [{0}]"),
  OBJECT_STORAGE_EXCEPTION("object.storage.exception", "object storage exception: [{0}]"),
  RESOURCE_MODELID_NOT_VALID("model-id.not.valid", "resources.modelId[{0}] is not valid"),
  RESOUCE_MODELID_PROJECT_NOT_MATCHED("model-id.project-id.mismatch", "resources.modelId[{0}] is not in the project"),
  
  /**
   * Constants from here on report mismatched appKey, project and scene identifiers; callers pass
   * the values in placeholder order, e.g. appKey first, then sceneId.
   */
  APPKEY_NOT_MATCH("appKey.not.match", "appKey: [{0}] and sceneId: [{1}] mismatch."),
  APP_KEY_PROJECT_ID_MISMATCH("appKey.projectId.mismatch", "appKey[{0}] and projectId[{1}] mismatch"),
  PROJECT_SCENE_MISMATCH("project.scene.mismatch", "projectId[{0}] and sceneId[{1}] mismatch"),
  DEFAULT_PROJECT_NOT_FOUND("project.not.found", "appKey [{0}] has no default project."),
  ;

  private String code;

  /**
   * Passed through MessageFormat only when the factory gets arguments; otherwise the pattern
   * becomes the message verbatim, braces included.
   */
  private String messageFormat;

  SceneExceptionEnum(String code, String messageFormat) {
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
