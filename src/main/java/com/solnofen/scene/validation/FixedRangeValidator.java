/*
 * Bean Validation check that a value, as text, is one of the strings listed in the annotation's
 * ranges.
 */
package com.solnofen.scene.validation;

import com.solnofen.scene.anno.FixedRange;
import com.google.common.collect.Lists;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FixedRangeValidator implements ConstraintValidator<FixedRange, Object>  {

  private String[] fixedRanges ;
  @Override
  public void initialize(FixedRange constraintAnnotation) {
      fixedRanges = constraintAnnotation.ranges();
  }

  @Override
  public boolean isValid(Object value, ConstraintValidatorContext context) {
    if (value == null) {
      return false;
    }
    // Compares String.valueOf(value), so with ranges {"1","2"} the Integer 2 passes while "2 " and
    // null fail.
    return Lists.newArrayList(fixedRanges).contains(String.valueOf(value));
  }
}
