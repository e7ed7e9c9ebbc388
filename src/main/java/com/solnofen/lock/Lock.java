package com.solnofen.lock;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Lock {

    /**
     * the lock name
     * when it's empty, the value of the method parameter annotated with @LockName is used.
     * when that value is empty too,
     * the detail information of the method is used.
     */
    String name() default "";

    /**
     * the interval that how much time the lock will be not be available after got the lock
     */
    long leaseTime();

    /**
     * how long to wait for the lock before skipping this invoking and returning null
     * when it is 0, not wait for the lock, skip this invoking and return null
     */
    long waitTime() default 0;

    /**
     * unit for waitTime and leaseTime
     */
    TimeUnit timeUnit();

    /**
     * only works for locked method, the lock will be release automatically when this is set to true.
     */
    boolean unLockAfterDone() default true;

    /**
     * what strategy to take when the @LockName parameter is null
     */
    LockStrategy lockStrategyWhenParameterIsNull() default LockStrategy.NO_LOCK;
}
