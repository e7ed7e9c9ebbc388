/*
 * Choices for how the lock aspect treats a null @LockName argument.
 */
package com.solnofen.lock;

public enum  LockStrategy {

    /**
     * 不加锁
     */
    NO_LOCK,

    /**
     * 使用默认的锁键名
     */
    LOCK_WITH_DEFAULT_KEY
}
