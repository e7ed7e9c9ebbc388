/*
 * Around advice that makes calls to methods annotated with Lock wait on a shared Redis key. It
 * picks a lock name: the annotation's name, else the @LockName argument's toString, else the
 * method's long signature. It may skip locking for a null argument. It then takes the lock in one
 * attempt, or by polling until the wait time runs out. A fresh UUID is stored as the key's value
 * so that release removes only this call's lock. A call that never gets the lock returns null
 * without running the method.
 */
package com.solnofen.lock;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.UUID;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.connection.RedisStringCommands;
import org.springframework.data.redis.connection.ReturnType;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.types.Expiration;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@Aspect
@Order(1)
public class LockAspect {

    private final Logger logger = LoggerFactory.getLogger(LockAspect.class);

    /**
     * Every lock key starts with this namespace, so a lock named order is stored under
     * solnofen:lock:order.
     */
    private final String LOCK_PREFIX = "solnofen:lock:";

    /**
     * Pause between attempts in waitLock; with a two-second wait time the loop makes about four or
     * five attempts before giving up.
     */
    private final long RETRY_LOCK_INTERVAL_IN_MILLS = 500;

    private final String DEFAULT_LOCK_NAME = "";

    /**
     * Redis runs this as one atomic step: it deletes the key only if it still holds ARGV[1] and
     * returns 1, otherwise it returns 0.
     */
    private final String UNLOCK_SCRIPT = "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end";

    @Autowired
    private RedisTemplate<String, String> redisStringTemplate;

    private RedisSerializer<String> serializer = new StringRedisSerializer();

    public void setRedisStringTemplate(RedisTemplate<String, String> redisStringTemplate) {
        this.redisStringTemplate = redisStringTemplate;
    }

    @Around("@annotation(lock)")
    public Object lock(ProceedingJoinPoint joinPoint, Lock lock) throws Throwable {
        logger.debug("enter in lock aspect");
        // A @LockName argument whose toString is empty also falls through to the signature, so all
        // such calls share one lock per method.
        String lockName = lock.name();
        if (DEFAULT_LOCK_NAME.equals(lockName)) {
            lockName = getLockNameFromParameter(joinPoint);
        }
        if (DEFAULT_LOCK_NAME.equals(lockName)) {
            lockName = joinPoint.getSignature().toLongString();
        }
        // Name resolution runs first, but a null @LockName argument under NO_LOCK runs the method
        // here with no lock at all.
        if (!isNeedLock(joinPoint, lock)) {
            return joinPoint.proceed();
        }
        if (lock.waitTime() <= 0) {
            return noWaitLock(joinPoint, lock, lockName);
        } else {
            return waitLock(joinPoint, lock, lockName);
        }
    }

    private Object noWaitLock(ProceedingJoinPoint joinPoint, Lock lock, String lockName) throws Throwable {
        String uuid = UUID.randomUUID().toString();
        boolean locked = tryLocking(lockName, lock, uuid);
        if (locked) {
            // The finally block releases the lock even when the method throws; with
            // unLockAfterDone false the key stays until its lease expires and blocks other callers
            // for that long.
            try {
                return joinPoint.proceed();
            } finally {
                if (lock.unLockAfterDone()) {
                    unlock(lockName, uuid);
                }
            }
        }
        logger.warn("skip this invoking because of failure to get lock");
        return null;
    }

    private Object waitLock(ProceedingJoinPoint joinPoint, Lock lock, String lockName) throws Throwable {
        long start = System.currentTimeMillis();
        long current = start;
        // Expiration only converts the wait time to milliseconds here, so 3 SECONDS gives 3000.
        Expiration expiration = Expiration.from(lock.waitTime(), lock.timeUnit());
        long duration = expiration.getExpirationTimeInMilliseconds();
        // One token serves every attempt of this call, so whichever attempt succeeds can be
        // released with it.
        String uuid = UUID.randomUUID().toString();
        // current starts equal to start, so at least one attempt is made; after that the elapsed
        // time is rechecked only after each sleep.
        while (current - start <= duration) {
            boolean locked = tryLocking(lockName, lock, uuid);
            if (locked) {
                logger.debug("got lock, lock name: {}", lockName);
                try {
                    return joinPoint.proceed();
                } finally {
                    if (lock.unLockAfterDone()) {
                        unlock(lockName, uuid);
                        logger.debug("released lock, lock name: {}", lockName);
                    }
                }
            } else {
                Thread.sleep(RETRY_LOCK_INTERVAL_IN_MILLS);
                current = System.currentTimeMillis();
                logger.debug("not got lock this time, try again, lock name: {}", lockName);
            }
        }
        logger.warn("not got lock, wait time out, lock name: {}", lockName);
        logger.warn("skip this invoking because of wait time out, waitTime:{},  timeUnit:{}"
                , lock.waitTime(), lock.timeUnit());
        return null;
    }

    private String getLockNameFromParameter(ProceedingJoinPoint joinPoint) {
        Object param = getParameter(joinPoint);
        if (param == null) {
            return DEFAULT_LOCK_NAME;
        } else {
            return param.toString();
        }
    }

    boolean isNeedLock(ProceedingJoinPoint joinPoint, Lock lock) {
        Object param = getParameter(joinPoint);
        if (param == null
                && getParamIndex(joinPoint) >= 0
                && LockStrategy.NO_LOCK == lock.lockStrategyWhenParameterIsNull()) {
            return false;
        }
        return true;
    }

    private Object getParameter(ProceedingJoinPoint joinPoint) {
        Object[] args = joinPoint.getArgs();
        int paramIndex = getParamIndex(joinPoint);
        if (paramIndex > -1) {
            return args[paramIndex];
        } else {
            return null;
        }
    }

    private int getParamIndex(ProceedingJoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        Annotation[][] paramAnnotations
                = method.getParameterAnnotations();
        int paramIndex = -1;
        for (int i = 0; i < paramAnnotations.length; i++) {
            for (int j = 0; j < paramAnnotations[i].length; j++) {
                if (paramAnnotations[i][j] instanceof LockName) {
                    paramIndex = i;
                    break;
                }
            }
        }
        return paramIndex;
    }

    /**
     * SET NX with an expiry, then read back. Owning the lock means the stored value equals the
     * caller's UUID, so a value left by another holder fails.
     */
    private boolean tryLocking(String lockName, Lock lock, String uuid) {
        String lockKey = LOCK_PREFIX + lockName;
        return (Boolean) redisStringTemplate.execute((RedisCallback) connection -> {
            byte[] key = serializer.serialize(lockKey);
            // NX makes the write do nothing when the key already exists, and the lease comes from
            // leaseTime in timeUnit.
            connection.set(key,
                    serializer.serialize(uuid),
                    Expiration.from(lock.leaseTime(), lock.timeUnit()),
                    RedisStringCommands.SetOption.SET_IF_ABSENT);

            byte[] value = connection.get(key);
            // uuid.equals returns false for a null read, such as when the key expired between the
            // two commands.
            return uuid.equals(serializer.deserialize(value));
        });
    }

    /**
     * Deletes the key only while it still holds the caller's UUID, so a lock that expired and was
     * taken by another holder is left to that holder.
     */
    private void unlock(String lockName, String uuid) {
        String lockKey = LOCK_PREFIX + lockName;
        // KEYS[1] is the prefixed key and ARGV[1] the token; the script's integer result is
        // ignored, so a lock already lost is released without notice.
        redisStringTemplate.execute((RedisCallback) connection -> connection.eval(serializer.serialize(UNLOCK_SCRIPT),
                ReturnType.INTEGER, 1, serializer.serialize(lockKey), serializer.serialize(uuid)));
    }

}
