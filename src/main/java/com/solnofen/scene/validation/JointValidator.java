/*
 * Validates one LayerResource: type name is present and allowed, tile and terrain layers carry a
 * url, priority lies in its range, and id, name and parentId stay within length limits. Checks run
 * in that order and stop at the first failure, which replaces the default message with a single
 * specific one, so a resource breaking several rules reports only the earliest.
 */
package com.solnofen.scene.validation;

import com.solnofen.scene.anno.JointCheck;
import com.solnofen.scene.bean.LayerResource;
import com.google.common.collect.Lists;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

public class JointValidator implements ConstraintValidator<JointCheck, LayerResource> {

  private static final String TILE_LAYER = "TileLayer";
  private static final String TERRAIN_LAYER = "TerrainLayer";
  private static final String GROUP_LAYER = "GroupLayer";
  /**
   * Priority ranges are inclusive: 0 to 5 for GroupLayer, 1 to 5 for every other type.
   */
  private static final Integer GROUP_LAYER_MIN_PRIORITY = 0;
  private static final Integer ALL_LAYER_MAX_PRIORITY = 5;
  private static final Integer MODEL_LAYER_MIN_PRIORITY = 1;
  /**
   * Length limits are also written into the failure messages below, so changing a limit means
   * editing its message too.
   */
  private static final Integer LAYER_ID_MAX_LENGTH = 32;
  private static final Integer LAYER_NAME_MAX_LENGTH = 128;
  private static final Integer LAYER_PARENTID_MAX_LENGTH = 65;

  /**
   * Type names must match exactly, case included, so "bimlayer" is rejected.
   */
  private static final List<String> allowedTypeNameList =
      Lists.newCopyOnWriteArrayList(Lists.newArrayList("BIMLayer", "FeatureLayer", "TilesetLayer",
          TILE_LAYER, TERRAIN_LAYER, "ExternalObjectLayer", "EntityLayer", GROUP_LAYER,
          "DrawingLayer"));


  @Override
  public boolean isValid(LayerResource value, ConstraintValidatorContext context) {
    String typeName = value.getTypeName();
    // A null priority fails the range check below as an invalid priority.
    Integer priority = value.getPriority();
    if (StringUtils.isBlank(typeName)) {
      // Dropping the annotation's default message leaves only the specific text built on the next
      // line.
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.typeName is missing")
          .addConstraintViolation();
      return false;
    }

    if (!allowedTypeNameList.contains(typeName)) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.typeName is not valid")
          .addConstraintViolation();
      return false;
    }

    // 切片图层或者地形图层时，需要url字段
    if ((TILE_LAYER.equals(typeName) || TERRAIN_LAYER.equals(typeName))
        && StringUtils.isBlank(value.getUrl())) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.url is missing")
          .addConstraintViolation();
      return false;
    }

    // For example, priority 0 passes for a GroupLayer but fails for a BIMLayer, and 6 or none
    // fails for every type.
    if (priority == null
        || (GROUP_LAYER.equals(typeName) && priority < GROUP_LAYER_MIN_PRIORITY)
        || (priority > ALL_LAYER_MAX_PRIORITY)
        || (!GROUP_LAYER.equals(typeName) && priority < MODEL_LAYER_MIN_PRIORITY)) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.priority is not valid")
          .addConstraintViolation();
      return false;
    }

    // A blank id skips the length check; 32 characters pass and 33 fail.
    if (StringUtils.isNotBlank(value.getId())
        && value.getId().length() > LAYER_ID_MAX_LENGTH) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.id too long,max length is 32")
          .addConstraintViolation();
      return false;
    }

    // Same rule for name: up to 128 characters, blank names skipped.
    if (StringUtils.isNotBlank(value.getName())
        && value.getName().length() > LAYER_NAME_MAX_LENGTH) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.name too long,max length is 128")
          .addConstraintViolation();
      return false;
    }
    // parentId allows up to 65 characters, blank skipped.
    if (StringUtils.isNotBlank(value.getParentId())
        && value.getParentId().length() > LAYER_PARENTID_MAX_LENGTH) {
      context.disableDefaultConstraintViolation();
      context.buildConstraintViolationWithTemplate("resources.parentId too long,max length is 65")
          .addConstraintViolation();
      return false;
    }

    // Reached only when every check above has passed.
    return true;
  }
}
