/*
 * Tests LockAspect by wrapping Worker in a Spring AspectJ proxy and running its @Lock methods
 * against a real Redis server, where locks show up as keys under "solnofen:lock:". Worker.work
 * counts concurrent callers and waits on latches. This lets a test hold a lock on a pool thread
 * while it probes from the test thread. The cases cover failing at once without a wait, waiting,
 * lease expiry, keeping the lock after return, and lock names from @LockName, including a null
 * name.
 */
package com.solnofen.lock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnofen.RedisTestSupport;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

class LockAspectTest {

    /**
     * The template and the cached thread pool are static and shared by all tests.
     */
    private static final StringRedisTemplate redis = RedisTestSupport.template();
    private static final ExecutorService threads = Executors.newCachedThreadPool();

    public static class Worker {
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger maxRunning = new AtomicInteger();
        /**
         * The latches are volatile because tests replace them on the target while pool threads
         * read them. entered opens on the first call, and release starts at zero so work returns
         * at once unless a test installs a closed latch.
         */
        volatile CountDownLatch entered = new CountDownLatch(1);
        volatile CountDownLatch release = new CountDownLatch(0);

        String work(String result) throws InterruptedException {
            // Records the highest number of work calls running at once. It stays at 1 when the
            // lock keeps callers apart.
            maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
            entered.countDown();
            // The wait is bounded at 20 seconds and its result is ignored, so a test that goes
            // wrong cannot hang forever.
            release.await(20, TimeUnit.SECONDS);
            running.decrementAndGet();
            return result;
        }

        /**
         * Has no waitTime. A caller that finds the lock held gets null, as the first test shows.
         */
        @Lock(name = "lock-test-no-wait", leaseTime = 30, timeUnit = TimeUnit.SECONDS)
        public String noWait(String result) throws InterruptedException {
            return work(result);
        }

        @Lock(name = "lock-test-wait", leaseTime = 30, waitTime = 10, timeUnit = TimeUnit.SECONDS)
        public String waiting(String result) throws InterruptedException {
            return work(result);
        }

        @Lock(name = "lock-test-short", leaseTime = 1, timeUnit = TimeUnit.SECONDS)
        public String shortLease(String result) throws InterruptedException {
            return work(result);
        }

        /**
         * With unLockAfterDone false, the key stays until the 1-second lease runs out.
         */
        @Lock(name = "lock-test-kept", leaseTime = 1, timeUnit = TimeUnit.SECONDS, unLockAfterDone = false)
        public String kept() {
            return "ran";
        }

        @Lock(leaseTime = 30, timeUnit = TimeUnit.SECONDS)
        public Boolean byName(@LockName String name) {
            // Runs while the lock is held and reports whether the key built from the parameter
            // value exists.
            return redis.hasKey("solnofen:lock:" + name);
        }

        @Lock(leaseTime = 30, timeUnit = TimeUnit.SECONDS)
        public Boolean nullNameNoLock(@LockName String name) {
            // The pattern matches any lock key that contains the method name, so with a null name
            // it reports whether a default key was made.
            return !redis.keys("solnofen:lock:*nullNameNoLock*").isEmpty();
        }

        @Lock(leaseTime = 30, timeUnit = TimeUnit.SECONDS, lockStrategyWhenParameterIsNull = LockStrategy.LOCK_WITH_DEFAULT_KEY)
        public Boolean nullNameDefaultKey(@LockName String name) {
            return !redis.keys("solnofen:lock:*nullNameDefaultKey*").isEmpty();
        }
    }

    private Worker target;
    private Worker worker;

    @BeforeEach
    void setUp() {
        // Clears lock keys left by earlier tests so that each test starts with no locks held.
        redis.delete(redis.keys("solnofen:lock:*"));
        target = new Worker();
        AspectJProxyFactory factory = new AspectJProxyFactory(target);
        // Forces a subclass proxy so the proxy can be typed as Worker. Calls made on target skip
        // the aspect, which is why tests change the latches on target.
        factory.setProxyTargetClass(true);
        LockAspect aspect = new LockAspect();
        // The aspect gets its template directly, since no Spring container injects it here.
        aspect.setRedisStringTemplate(redis);
        factory.addAspect(aspect);
        worker = factory.getProxy();
    }

    @Test
    void secondCallerWithoutWaitGetsNull() throws Exception {
        target.release = new CountDownLatch(1);
        CompletableFuture<String> first = CompletableFuture.supplyAsync(() -> call(() -> worker.noWait("first")), threads);
        // Waiting for entered makes sure the first call already holds the lock before the second
        // call is made.
        assertTrue(target.entered.await(20, TimeUnit.SECONDS));

        // The second call returns null at once rather than blocking.
        assertNull(worker.noWait("second"));

        target.release.countDown();
        assertEquals("first", first.get(20, TimeUnit.SECONDS));
        // The first call released the lock when it finished, so the third call runs.
        assertEquals("third", worker.noWait("third"));
    }

    @Test
    void waitingCallerRunsAfterTheHolder() throws Exception {
        target.release = new CountDownLatch(1);
        CompletableFuture<String> first = CompletableFuture.supplyAsync(() -> call(() -> worker.waiting("first")), threads);
        assertTrue(target.entered.await(20, TimeUnit.SECONDS));
        CompletableFuture<String> second = CompletableFuture.supplyAsync(() -> call(() -> worker.waiting("second")), threads);

        Thread.sleep(700);
        // After 700 ms the second call is still blocked on the lock. Its 10-second waitTime is
        // longer than the time the first call holds the lock.
        assertFalse(second.isDone());
        target.release.countDown();

        assertEquals("first", first.get(20, TimeUnit.SECONDS));
        assertEquals("second", second.get(20, TimeUnit.SECONDS));
        // A maximum of 1 proves the two calls never overlapped.
        assertEquals(1, target.maxRunning.get());
    }

    @Test
    void expiredHolderLeavesTheNextHoldersKey() throws Exception {
        target.release = new CountDownLatch(1);
        CompletableFuture<String> first = CompletableFuture.supplyAsync(() -> call(() -> worker.shortLease("first")), threads);
        assertTrue(target.entered.await(20, TimeUnit.SECONDS));
        Thread.sleep(1200);
        // 1200 ms is longer than the 1-second lease, so the key has expired and a new value can be
        // set as another holder's lock.
        assertTrue(redis.opsForValue().setIfAbsent("solnofen:lock:lock-test-short", "next-holder", 30, TimeUnit.SECONDS));

        target.release.countDown();
        assertEquals("first", first.get(20, TimeUnit.SECONDS));
        // When the expired holder unlocks, the key that now holds the other value survives.
        assertEquals("next-holder", redis.opsForValue().get("solnofen:lock:lock-test-short"));
    }

    @Test
    void lockKeptUntilLeaseEnds() throws Exception {
        assertEquals("ran", worker.kept());
        // The second call falls within the kept lease and gets null. After 1200 ms the lease has
        // expired and the call runs again.
        assertNull(worker.kept());
        Thread.sleep(1200);
        assertEquals("ran", worker.kept());
    }

    @Test
    void lockNames() {
        String name = UUID.randomUUID().toString();
        assertTrue(worker.byName(name));
        // The key existed inside the call and is gone after it returns.
        assertFalse(redis.hasKey("solnofen:lock:" + name));

        // With the default strategy and a null name, the method still runs but without any lock
        // key. LOCK_WITH_DEFAULT_KEY makes a key whose name contains the method name.
        assertFalse(worker.nullNameNoLock(null));
        assertTrue(worker.nullNameDefaultKey(null));
    }

    interface Call<T> {
        T run() throws Exception;
    }

    /**
     * Wraps checked exceptions in IllegalStateException so that the lambdas fit supplyAsync's
     * Supplier.
     */
    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
