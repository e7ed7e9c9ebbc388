/*
 * Field constraint checked by FixedRangeValidator against the strings given in ranges, which has
 * no default and must be set. The other members are those Bean Validation requires.
 */
package com.solnofen.scene.anno;

import com.solnofen.scene.validation.FixedRangeValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = FixedRangeValidator.class)
public @interface FixedRange {

    String message() default "not in the fixed range";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    String[] ranges();
}
