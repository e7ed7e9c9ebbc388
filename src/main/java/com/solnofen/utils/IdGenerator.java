package com.solnofen.utils;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 唯一且递增的ID生成器，线程安全；不同进程的ID由各进程一次选定的随机部分区分
 */
public class IdGenerator {

    private static final int PROCESS_BITS = 20;

    /**
     * Chosen once per process, so two processes give the same id only if they draw the same part.
     */
    private static final long PROCESS_PART = new SecureRandom().nextInt(1 << PROCESS_BITS);

    private static final AtomicLong LAST_TICK = new AtomicLong();

    /**
     * The current time in milliseconds, raised above the one used before, in the high bits and this
     * process's part in the low 20 bits: always greater than the id given before in this process.
     */
    public static long nextId() {
        long now = System.currentTimeMillis();
        // A clock that stalls or steps back still gives a larger tick: last 1000, now 990 yields
        // tick 1001, id 1001 << 20 | part.
        return LAST_TICK.updateAndGet(last -> Math.max(last + 1, now)) << PROCESS_BITS | PROCESS_PART;
    }
}
