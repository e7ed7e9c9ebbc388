/*
 * Field constraint checked at runtime by ElementNonNullValidator. Message, groups and payload are
 * the members Bean Validation requires, and the default message reports a null element.
 */
package com.solnofen.scene.anno;

import com.solnofen.scene.validation.ElementNonNullValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ElementNonNullValidator.class)
public @interface ElementNonNull {

    String message() default "contains null element";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
