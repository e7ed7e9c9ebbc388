/*
 * Marks the method parameter whose value, through toString, names the lock that the Lock aspect
 * takes.
 */
package com.solnofen.lock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注方法参数，以其值作为锁键名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LockName {
    String value() default "";
}
