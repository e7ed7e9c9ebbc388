/*
 * Class-level constraint, so JointValidator receives the whole annotated object rather than a
 * single field. Message, groups and payload are the members Bean Validation requires.
 */
package com.solnofen.scene.anno;

import com.solnofen.scene.validation.JointValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = JointValidator.class)
public @interface JointCheck {

    String message() default "resource is not valid";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
