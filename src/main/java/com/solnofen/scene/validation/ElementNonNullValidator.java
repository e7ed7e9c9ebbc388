/*
 * Bean Validation check that a collection is present and holds no null element.
 */
package com.solnofen.scene.validation;

import com.solnofen.scene.anno.ElementNonNull;

import java.util.Collection;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class ElementNonNullValidator implements ConstraintValidator<ElementNonNull, Collection> {

  @Override
  public boolean isValid(Collection value, ConstraintValidatorContext context) {
    // A missing collection fails too, not just null entries.
    if (value == null) {
      return false;
    }
    return !value.contains(null);
  }
  
}
