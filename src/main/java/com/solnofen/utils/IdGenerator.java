package com.solnofen.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 唯一且递增的ID生成器，线程安全
 */
public class IdGenerator {

    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * Based on the current time in microseconds, and always greater than the id given before.
     */
    public static long nextId() {
        long now = System.currentTimeMillis() * 1000;
        return LAST_ID.updateAndGet(last -> Math.max(last + 1, now));
    }
}
