/*
 * Runs a message queue on Redis. Each queue has one list of waiting message ids per priority
 * level, a hide list of ids taken for handling, and a hash that maps each id to its JSON message.
 * send clamps the priority and writes the id and the body in one transaction. receiveAndHandle
 * moves an id from a priority list to the hide list, stamps a hold deadline in the hash, calls the
 * listener, then deletes the message or puts it back. processOvertimeMessage starts a
 * self-rescheduling task on a daemon thread that returns timed-out hidden messages to their lists,
 * or discards them after three holds; queuePollTime and handleInterruptedSuspects carry state from
 * one call to the next.
 */
package com.solnofen.message.redis;

import com.alibaba.fastjson.JSON;
import com.solnofen.message.MessageCallback;
import com.solnofen.message.MessageListenerAware;
import com.solnofen.message.MessageService;
import com.solnofen.message.QueueMessage;
import com.solnofen.message.exception.MessageException;
import com.solnofen.utils.IdGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.data.redis.RedisSystemException;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.SessionCallback;
import org.springframework.retry.backoff.FixedBackOffPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description : 基于redis的队列服务实现
 */
public class RedisMessageServiceImpl implements MessageService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static final String QUEUE_KEY_PREFIX = "solnofen:mq:";

    /**
     * Seconds to wait before the next hide-list check when that list is empty or a check throws:
     * 10 * 60 = 600.
     */
    private static final long TIMEOUT_MESSAGE_CHECK_DEFAULT_INTERVAL = 10 * 60;

    /**
     * Has to be set through the setter before use, since each Redis call in this class goes
     * through it.
     */
    private RedisTemplate<String, String> redisStringTemplate;
    private RetryTemplate retryTemplate;
    /**
     * Defaults for the no-argument constructor: up to 5 attempts with a fixed 1000 ms pause. They
     * only shape the template that _initRetryTemplate builds; pushMessage keeps its own count.
     */
    private int retryMaxAttempt = 5;
    private long retryInterval = 1000;
    /**
     * Per queue name, the id of a hidden message last seen at the tail of the hide list without a
     * hold deadline. Seeing the same id there on a later check marks its handling as interrupted.
     */
    private Map<String, String> handleInterruptedSuspects = new HashMap<>();

    public RedisMessageServiceImpl() {
        _initRetryTemplate();
    }

    /**
     * retryInterval is in milliseconds, because FixedBackOffPolicy takes its period in
     * milliseconds.
     */
    public RedisMessageServiceImpl(int retryMaxAttempt, long retryInterval) {
        this.retryMaxAttempt = retryMaxAttempt;
        this.retryInterval = retryInterval;
        _initRetryTemplate();
    }

    /**
     * SimpleRetryPolicy counts the first try, so retryMaxAttempt 5 means up to 5 runs of a
     * callback with retryInterval between them. unhideMessage, deleteHideMessage and deleteMessage
     * use this template.
     */
    private void _initRetryTemplate() {
        retryTemplate = new RetryTemplate();
        retryTemplate.setRetryPolicy(new SimpleRetryPolicy(retryMaxAttempt));
        FixedBackOffPolicy fixedBackOffPolicy = new FixedBackOffPolicy();
        fixedBackOffPolicy.setBackOffPeriod(retryInterval);
        retryTemplate.setBackOffPolicy(fixedBackOffPolicy);
    }

    public void setRedisStringTemplate(RedisTemplate<String, String> redisStringTemplate) {
        this.redisStringTemplate = redisStringTemplate;
    }

    /**
     * Replaces the template built in the constructor, so the constructor's retry values then no
     * longer apply.
     */
    public void setRetryTemplate(RetryTemplate retryTemplate) {
        this.retryTemplate = retryTemplate;
    }

    /**
     * Each priority has its own list, e.g. "solnofen:mq:q1:2" for NORMAL. Messages taken for
     * handling are kept in the ":hide" list, and message bodies are kept in the ":map" hash under
     * their message id.
     */
    private String getQueueKey(String queueName, Integer priority) {
        return QUEUE_KEY_PREFIX + queueName + ":" + priority;
    }

    private String getHideQueueKey(String queueName) {
        return QUEUE_KEY_PREFIX + queueName + ":hide";
    }

    private String getQueueMapKey(String queueName) {
        return QUEUE_KEY_PREFIX + queueName + ":map";
    }

    /**
     * 发送消息
     *
     * @param queueName
     * @param messageId
     * @param object
     * @param priority
     */
    @Override
    public void send(String queueName, String messageId, Object object, Integer priority) throws MessageException {
        // A smaller number means a higher priority. Null becomes 2, and other values are clamped
        // to 0..3, so 7 becomes 3 and -1 becomes 0.
        if (priority == null) {
            priority = MessagePriority.NORMAL.getPriority();
        } else {
            if (MessagePriority.LOW.higherThan(priority)) {
                priority = MessagePriority.LOW.getPriority();
            } else if (MessagePriority.HIGHEST.lowerThan(priority)) {
                priority = MessagePriority.HIGHEST.getPriority();
            }
        }
        // A null or empty id is replaced by a fresh one from IdGenerator.
        if (StringUtils.isEmpty(messageId)) {
            messageId = String.valueOf(IdGenerator.nextId());
        }

        QueueMessage queueMessage = new QueueMessage();
        queueMessage.setMessageId(messageId);
        // The payload is serialized on its own, so the stored message is JSON that holds the
        // payload JSON as a string in messageBody. getTopNMessages returns that inner string.
        queueMessage.setMessageBody(JSON.toJSONString(object));
        // 最高等级的消息放在队列的尾部，其他的放在头部
        queueMessage.setPriority(MessagePriority.getQueuePriority(priority));

        // The stored priority is 1 for HIGHEST, because it shares the HIGH list, and later unhide
        // and delete calls use that stored value. pushMessage gets the raw value so it can still
        // tell HIGHEST apart.
        String message = JSON.toJSONString(queueMessage);

        pushMessage(queueName, priority, messageId, message);
    }

    /**
     * 保存消息
     *
     * @param queueName
     * @param priority
     * @param messageId
     * @param message
     */
    private void pushMessage(String queueName, int priority, String messageId, String message) throws MessageException {
        // Five tries, counted here and separate from retryMaxAttempt. A cleanup runs after each
        // failed try, before the next one.
        int retryTimes = 5;
        while (retryTimes > 0) {
            try {
                redisStringTemplate.execute(new SessionCallback<Object>() {
                    @Override
                    public Object execute(RedisOperations redisOperations) throws DataAccessException {
                        RedisOperations<String, String> operations = redisOperations;
                        // MULTI queues the hash write and the list push, so EXEC applies them
                        // together.
                        operations.multi();
                        operations.opsForHash().put(getQueueMapKey(queueName), messageId, message);
                        if (MessagePriority.isHighest(priority)) {
                            // 消费端从队列尾部rpop，故将最高优先级的消息放置在高优先级队列的尾部，使其最先被取出
                            operations.opsForList().rightPush(getQueueKey(queueName, MessagePriority.HIGH.getPriority()), messageId);
                        } else {
                            // rpop
                            operations.opsForList().leftPush(getQueueKey(queueName, priority), messageId);
                        }
                        // exec returns one result per queued command. A single null or false
                        // result, as judged by _isSuccess, fails the whole try.
                        List<Object> results = operations.exec();
                        if (!results.stream().allMatch(res -> _isSuccess(res))) {
                            logger.error("Failed redis command exist [messageId: {}, result: {}]", messageId, results.stream().map(rst -> rst == null ? "null" : rst.toString()).collect(Collectors.joining(", ")));
                            throw new RedisSystemException("Some redis command failed", null);
                        }
                        return null;
                    }
                });
                // The first successful try leaves the method.
                return;
            } catch (Exception e) {
                // 若放置队列过程中发生异常，则将在队列未执行删除操作，需要手动进行删除。(通常来说，如果已经添加到非隐藏队列却仍然执行失败，则消息未在隐藏队列)
                logger.error("Failed to exec the redis transaction [messageId: {}], error:[{}]", messageId, e.getMessage());
                // The cleanup is run through retryTemplate. If it still fails after its own
                // retries, its exception leaves pushMessage at once, in place of the
                // MessageException below.
                deleteMessage(queueName, messageId, MessagePriority.getQueuePriority(priority));
                retryTimes--;
            }
        }
        // Reached only after five failed tries.
        throw new MessageException("Failed to send message [messageId: {" + messageId + "}]");
    }

    /**
     * A Boolean result counts as its own value, and a Long counts as success when it is zero or
     * more, so an LREM that matched nothing (0) still passes. Null and any other type count as
     * failure.
     */
    private boolean _isSuccess(Object response) {
        if (response == null) {
            return false;
        } else {
            if (response instanceof Boolean) {
                return (Boolean) response;
            } else if (response instanceof Long) {
                // 返回0表示不存在
                return ((Long) response) >= 0;
            }
        }
        return false;
    }

    /**
     * Per group of queue names, the wait in seconds for the next receiveAndHandle call. The key is
     * ":" plus each name in the order given, e.g. ":q1:q2". An absent entry means the next call
     * polls without blocking.
     */
    private Map<String, Integer> queuePollTime = new HashMap<>();

    /**
     * 接收并消费消息
     *
     * @param queueNames
     * @param listener
     * @param queueMessageHandleTimeout 队列消息处理超时时间
     * @throws MessageException
     */
    @Override
    public void receiveAndHandle(List<String> queueNames, MessageListenerAware listener, Map<String, Integer> queueMessageHandleTimeout) throws MessageException {
        // A null or empty list handles nothing and leaves the backoff state as it was.
        if (CollectionUtils.isEmpty(queueNames)) {
            return;
        }
        String queueGroupKey = "";
        for (String queueName : queueNames) {
            queueGroupKey += ":" + queueName;
        }
        Integer pollTime = queuePollTime.get(queueGroupKey);
        int remainingPollTime = 0;
        int queueWaitTime = 0;// 每个队列分配到的调用redis的等待时间。取等待时间的1/2均分到每个队列。（留1/2时间用来进行其他与redis的交互）
        if (pollTime != null) {
            // 本轮剩余的超时
            remainingPollTime = pollTime.intValue();
            // Half the wait is split evenly over the queues and rounded up. For pollTime 8 with 3
            // queues this gives ceil(8 / 6) = 2 seconds per blocking call; remainingPollTime then
            // goes 8, 6, 4, 2, 0, so the first four polls block and the rest do not.
            queueWaitTime = (int) Math.ceil(pollTime * 1.0 / (queueNames.size() * 2));
        }
        // Scans list levels 1 (HIGH, which also holds HIGHEST) through 3 (LOW). Every queue is
        // polled at one level before the next level starts.
        for (int priority = MessagePriority.HIGH.getPriority(); priority <= MessagePriority.LOW.getPriority(); priority++) {
            boolean getMessage = false;
            for (String queueName : queueNames) {
                String messageId = null;
                String hideQueueKey = getHideQueueKey(queueName);
                String queueKey = getQueueKey(queueName, priority);
                try {
                    // remainingPollTime为0时，采用非阻塞调用
                    if (remainingPollTime <= 0) {
                        // RPOPLPUSH takes the id at the tail of the priority list and pushes it
                        // onto the head of the hide list in one atomic step, so the id is always
                        // in one of the two lists.
                        messageId = redisStringTemplate.opsForList().rightPopAndLeftPush(queueKey, hideQueueKey);
                    } else {
                        // 当redis无数据时，会一直阻塞到有数据返回，或抛出超时异常
                        messageId = redisStringTemplate.opsForList().rightPopAndLeftPush(queueKey, hideQueueKey,
                                queueWaitTime, TimeUnit.SECONDS);
                        remainingPollTime -= queueWaitTime;
                    }
                } catch (Throwable e) {
                    // A failed poll leaves messageId null and pauses for pollTime seconds, or 2
                    // seconds when no wait is cached. An interrupt during the pause is swallowed.
                    try {
                        // 出现异常时（如网络不通），休眠一段时间，防止循环过快
                        Thread.sleep(pollTime != null ? pollTime * 1000 : 2000);
                    } catch (InterruptedException e1) {
                    }
                }
                if (messageId != null) {
                    getMessage = true;
                    // Finding a message clears the backoff, so the next call starts without
                    // blocking. The remaining queues at this level are still polled, but lower
                    // levels are skipped.
                    pollTime = null;
                    queuePollTime.remove(queueGroupKey);
                    String mapKey = getQueueMapKey(queueName);
                    String message = (String) redisStringTemplate.opsForHash().get(mapKey, messageId);
                    // A hidden id whose body is gone is dropped from the hide list.
                    if (message == null) {
                        logger.warn("message not found, messageId:[{}]", messageId);
                        redisStringTemplate.opsForList().remove(hideQueueKey, 1, messageId);
                    } else {
                        QueueMessage queueMessage = JSON.parseObject(message, QueueMessage.class);
                        int holdTimes = queueMessage.getHoldTimes();
                        // Three holds is the limit. A message at that count skips the listener,
                        // and deleteHideMessage below removes it.
                        if (holdTimes >= 3) {
                            logger.error("message consume over 3 times, discard! message:[{}]", message);
                        } else {
                            // The raised count and the deadline are stored before the listener
                            // runs, so a crash during handling still counts as a hold.
                            holdTimes++;
                            queueMessage.setHoldTimes(holdTimes);
                            // 设置超时时间
                            Integer timeout = null;
                            if (queueMessageHandleTimeout != null) {
                                timeout = queueMessageHandleTimeout.get(queueName);
                            }
                            if (timeout == null) {
                                // 默认为10s
                                timeout = 10;
                            }
                            // The deadline is now plus the queue's timeout in seconds, e.g.
                            // timeout 30 gives 30 seconds from now; processHeadOvertimeMessage
                            // compares against it.
                            Calendar c = Calendar.getInstance();
                            c.add(Calendar.SECOND, timeout);
                            queueMessage.setHoldOvertime(c.getTime());
                            // 在实际处理消息前，记录超时时间
                            redisStringTemplate.opsForHash().put(mapKey, messageId, JSON.toJSONString(queueMessage));
                            // 接收并处理消息
                            try {
                                listener.onMessage(queueMessage);
                            } catch (Throwable e) {
                                // holdTimes already counts this attempt. Stored counts 0 and 1
                                // become 1 and 2 here, and the id goes back to its list; a stored
                                // 2 becomes 3 and the message is deleted. So the listener runs at
                                // most three times.
                                if (holdTimes < 3) {
                                    logger.error("handle message error", e);
                                    // 消息处理异常不删除消息，将其重新放回队列
                                    unhideMessage(queueName, priority, messageId);
                                } else {
                                    logger.error("message consume over 3 times, discard! message:[{}]", message);
                                    deleteHideMessage(queueName, messageId);
                                }
                                // The exception ends the whole call, so queues after this one are
                                // not polled in this call.
                                throw new MessageException(e);
                            }
                        }
                        // 消息消费成功或消费次数超限时删除消息
                        deleteHideMessage(queueName, messageId);
                    }
                }
            }
            // Stops at the first level that yielded a message.
            if (getMessage) {
                return;
            }
        }
        // 高优先级，普通优先级，低优先级都没队列都没数据，则递增超时时间
        if (pollTime == null) {
            // When no level has a message, the wait grows 2, 4, 8 seconds and then stays at 8.
            pollTime = 2;
        } else if (pollTime < 8) {
            pollTime *= 2;
        }
        // 缓存超时时间，下次从该超时开始递增
        queuePollTime.put(queueGroupKey, pollTime);
    }


    /**
     * 将消息移除隐藏
     *
     * @param queueName
     * @param priority
     * @param messageId
     */
    @Override
    public void unhideMessage(String queueName, int priority, String messageId) {
        // Each failure reruns the whole session callback, as retryTemplate allows.
        retryTemplate.execute(context -> {
            redisStringTemplate.execute(new SessionCallback<Object>() {
                @Override
                public Object execute(RedisOperations operations) throws DataAccessException {
                    // The hold overtime is cleared first, so the queued message no longer counts
                    // as in handling.
                    String mapKey = getQueueMapKey(queueName);
                    // This read and rewrite come before multi, so they take effect at once and
                    // outside the transaction. holdTimes is kept, so the count carries into the
                    // next hold.
                    String message = (String) operations.opsForHash().get(mapKey, messageId);
                    if (message != null) {
                        QueueMessage queueMessage = JSON.parseObject(message, QueueMessage.class);
                        queueMessage.setHoldOvertime(null);
                        operations.opsForHash().put(mapKey, messageId, JSON.toJSONString(queueMessage));
                    }
                    operations.multi();
                    // unhide message
                    operations.opsForList().rightPush(getQueueKey(queueName, priority), messageId);
                    // LREM with count 1 removes the first match from the head. A count of 0, when
                    // the id is absent, still passes _isSuccess.
                    operations.opsForList().remove(getHideQueueKey(queueName), 1, messageId);
                    List results = operations.exec();
                    if (!results.stream().allMatch(res -> _isSuccess(res))) {
                        logger.error("Unhide message. Failed redis command exist [messageId: {}, result: {}]", messageId, results.stream().map(rst -> rst == null ? "null" : rst.toString()).collect(Collectors.joining(", ")));
                        throw new RedisSystemException("Some redis command failed", null);
                    }
                    return null;
                }
            });
            return true;
        });
    }

    /**
     * 删除隐藏消息
     *
     * @param queueName
     * @param messageId
     */
    @Override
    public void deleteHideMessage(String queueName, String messageId) {
        retryTemplate.execute(context -> {
            redisStringTemplate.execute(new SessionCallback<Object>() {
                @Override
                public Object execute(RedisOperations operations) throws DataAccessException {
                    // The body and one hidden copy of the id are removed together. Missing entries
                    // give 0, which counts as success, so deleting the same message twice does not
                    // throw.
                    operations.multi();
                    // del message body
                    operations.opsForHash().delete(getQueueMapKey(queueName), messageId);
                    operations.opsForList().remove(getHideQueueKey(queueName), 1, messageId);
                    List results = operations.exec();
                    if (!results.stream().allMatch(res -> _isSuccess(res))) {
                        logger.error("Delete hidden message. Failed redis command exist [messageId: {}, result: {}]", messageId, results.stream().map(rst -> rst == null ? "null" : rst.toString()).collect(Collectors.joining(", ")));
                        throw new RedisSystemException("Some redis command failed", null);
                    }
                    return null;
                }
            });
            return true;
        });
    }

    /**
     * 删除消息。因之前放在高优先级队列，所以需要使用参数优先级
     *
     * @param queueName
     * @param messageId
     * @param priority
     */
    @Override
    public void deleteMessage(String queueName, String messageId, Integer priority) {
        // A null priority fails this assertion before any Redis call.
        Assert.notNull(priority, "priority must not be null");
        retryTemplate.execute(context -> {
            redisStringTemplate.execute(new SessionCallback<Object>() {
                @Override
                public Object execute(RedisOperations operations) throws DataAccessException {
                    operations.multi();
                    // del message body
                    operations.opsForHash().delete(getQueueMapKey(queueName), messageId);
                    // getQueuePriority maps 0 to 1, so callers may pass either the raw priority or
                    // the stored one.
                    operations.opsForList().remove(getQueueKey(queueName, MessagePriority.getQueuePriority(priority)), 1, messageId);
                    // need try to delete the message in hide queue
                    operations.opsForList().remove(getHideQueueKey(queueName), 1, messageId);
                    List results = operations.exec();
                    if (!results.stream().allMatch(res -> _isSuccess(res))) {
                        logger.error("Delete message. Failed redis command exist [messageId: {}, result: {}]", messageId, results.stream().map(rst -> rst == null ? "null" : rst.toString()).collect(Collectors.joining(", ")));
                        throw new RedisSystemException("Some redis command failed", null);
                    }
                    return null;
                }
            });
            return true;
        });
    }

    /**
     * There is a single thread, so the checks for all queues run one after another. A slow Redis
     * call delays the other queues. The thread is a daemon, so it does not keep the JVM alive.
     */
    ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    /**
     * With no callback, timed-out messages are unhidden or deleted by processHeadOvertimeMessage
     * itself.
     */
    @Override
    public void processOvertimeMessage(String queueName, long delay) {
        processOvertimeMessage(queueName, delay, null);
    }

    /**
     * 定时检测处理超时的消息，并将其返回给队列
     *
     * @param queueName 队列名称
     * @param delay     延时时间（秒）, 并在本轮延迟处理完成后，循环检查
     * @param callback  回调
     */
    @Override
    public void processOvertimeMessage(String queueName, long delay, MessageCallback callback) {
        // Each run schedules the next one with the delay it returns, so one call starts an endless
        // chain on the executor's single thread. Calling again for the same queue starts a second
        // chain.
        executor.schedule(() -> {
            // If the check throws, the next run is 600 seconds later.
            long nextDelay = TIMEOUT_MESSAGE_CHECK_DEFAULT_INTERVAL;
            try {
                nextDelay = processHeadOvertimeMessage(queueName, callback);
            } catch (Exception e) {
                logger.error("Process overtime message in queue: {} error: ", queueName, e);
            }
            processOvertimeMessage(queueName, nextDelay, callback);
        }, delay, TimeUnit.SECONDS);
    }

    private long processHeadOvertimeMessage(String queueName, MessageCallback callback) {
        String hideQueueKey = getHideQueueKey(queueName);
        String mapKey = getQueueMapKey(queueName);
        // Only the last element of the hide list, the one hidden longest ago, is checked in each
        // run. The return value is the number of seconds until the next check.
        String messageId = redisStringTemplate.opsForList().index(hideQueueKey, -1);
        if (messageId == null) {
            // 隐藏队列没有消息，休眠指定时间后进行下次精确检测
            return TIMEOUT_MESSAGE_CHECK_DEFAULT_INTERVAL;
        }
        String message = (String) redisStringTemplate.opsForHash().get(mapKey, messageId);
        if (message == null) {
            logger.warn("message not found, messageId:[{}]", messageId);
            // A tail id with no body is dropped, and returning 0 makes the next check run at once.
            redisStringTemplate.opsForList().remove(hideQueueKey, 1, messageId);
            // 无需休眠，继续进行下一条消息的检测
            return 0;
        }
        QueueMessage queueMessage = JSON.parseObject(message, QueueMessage.class);
        Date overtime = queueMessage.getHoldOvertime();
        boolean handleInterrupted = false;
        if (overtime == null) {
            // Only one suspect is kept per queue. A different id found without a deadline replaces
            // it and gets its own 2-second wait.
            if (!messageId.equals(handleInterruptedSuspects.get(queueName))) {
                handleInterruptedSuspects.put(queueName, messageId);
                logger.warn("hide message without overtime, messageId:[{}]", messageId);
                // NOTE:因为开始处理时会先写超时时间，然后才调用实际的listener的处理逻辑。两个操作之间并无原子事务性。
                // 所以理论上存在读取到消息，写超时时间，处理消息执行过程中宕机的场景。这里使用可疑标志位进行记录，下次再发现时才进行处理。
                // 休眠2秒后进行精确检测
                return 2;
            } else {
                handleInterrupted = true;
            }
        } else {
            // A tail message with a deadline clears any suspect for this queue.
            handleInterruptedSuspects.remove(queueName);
        }
        // handleInterrupted is tested first, so overtime, which is null in that case, is never
        // dereferenced.
        if (handleInterrupted || overtime.before(new Date())) {
            if (callback != null) {
                // With a callback, the message stays in the hide list and the suspect is kept. The
                // callback gets the stored list priority and the full JSON message.
                callback.callback(queueName, queueMessage.getPriority(), messageId, message);
            } else {
                // 超时未处理消息，若消息次数小于3次，则将其重新可用
                if (queueMessage.getHoldTimes() < 3) {
                    // The stored priority is a list level, so the id returns to the list it was
                    // taken from.
                    unhideMessage(queueName, queueMessage.getPriority(), messageId);
                    if (handleInterrupted) {
                        logger.info("unhide message without overtime, messageId: [{}]", messageId);
                    }
                } else {
                    logger.error("message consume over 3 times, discard! message:[{}]", message);
                    deleteHideMessage(queueName, messageId);
                }
                handleInterruptedSuspects.remove(queueName);
            }
            // 无需休眠，开始下一个消息的检测
            return 0;
        } else {
            // 后续的消息在超时后的消息后面，这里直接进行休眠后精确检测
            return (overtime.getTime() - System.currentTimeMillis()) / 1000 + 1;
        }
    }

    /**
     * 返回队列中不存在的队列消息id
     *
     * @param queueName       队列名称
     * @param queueMessageIds 队列消息id
     * @return
     */
    @Override
    public List<String> checkQueueMessage(String queueName, List<String> queueMessageIds) {
        // A null or empty input gives an empty list.
        if (CollectionUtils.isEmpty(queueMessageIds)) {
            return Collections.emptyList();
        }
        for (MessagePriority priority : MessagePriority.getAllQueuePriorities()) {
            String queueKey = getQueueKey(queueName, priority.getPriority());
            List<String> queuingMessageIds = redisStringTemplate.opsForList().range(queueKey, 0, -1);
            // removeAll changes the caller's list in place, and that same list is returned. It
            // ends up holding the ids absent from all three waiting lists; ids currently in the
            // hide list are reported as absent too.
            queueMessageIds.removeAll(queuingMessageIds);
        }
        return queueMessageIds;
    }

    /**
     * 返回该队列头部的n条消息id（从高到低优先级）
     *
     * @param queueName 队列名
     * @param n         高优先级队列头部多少条
     * @return
     */
    @Override
    public List<String> getTopNMessageIds(String queueName, int n) {
        // n has to be at least 1.
        Assert.isTrue(n > 0, "n must be large than 0");
        List<String> messageIds = new ArrayList<>(n);
        int messageNumNeed = n;
        for (MessagePriority priority : MessagePriority.getAllQueuePriorities()) {
            String queueKey = getQueueKey(queueName, priority.getPriority());
            // list尾部为先执行的消息，因此获取index最后的n条消息，注意范围下标的转换
            List<String> queueingMessageIds = redisStringTemplate.opsForList().range(queueKey, -messageNumNeed, -1);
            // After reversing, the tail id, which is popped first, leads the list.
            Collections.reverse(queueingMessageIds);
            messageIds.addAll(queueingMessageIds);
            // Example: n 5 with 3 ids in HIGH gives those 3 and leaves need at 2. NORMAL then
            // supplies its last 2, and LOW is never read.
            messageNumNeed -= queueingMessageIds.size();
            if (messageNumNeed <= 0) {
                break;
            }
        }
        return messageIds;
    }

    /**
     * 返回该队列头部的n条消息详情（从高到低优先级）
     *
     * @param queueName 队列名
     * @param n         高优先级队列头部多少条
     * @return
     */
    @Override
    public List<String> getTopNMessages(String queueName, int n) {
        // No waiting ids gives an empty list without reading the hash.
        List<String> messageIds = getTopNMessageIds(queueName, n);
        if (CollectionUtils.isEmpty(messageIds)) {
            return Collections.emptyList();
        }
        // 按队列中的优先级顺序，依次获取排队中的消息，直至获取到前n条
        String mapKey = getQueueMapKey(queueName);
        // The results keep the same order as messageIds, so the bodies come back in queue order.
        // A body deleted since the ids were read comes back null and is left out.
        List<Object> messages = redisStringTemplate.opsForHash().multiGet(mapKey, new ArrayList<Object>(messageIds));
        // Each entry is the messageBody string, i.e. the payload JSON, not the whole queue
        // message.
        return messages.stream().filter(Objects::nonNull).map(message -> {
            QueueMessage queueMessage = JSON.parseObject(message.toString(), QueueMessage.class);
            return queueMessage.getMessageBody();
        }).collect(Collectors.toList());
    }

    @Override
    public void changePriority(String queueName, String messageId, Integer priority) throws MessageException {
        // Same clamping as send: null becomes 2, and other values are held to 0..3.
        if (priority == null) {
            priority = MessagePriority.NORMAL.getPriority();
        } else {
            if (MessagePriority.LOW.higherThan(priority)) {
                priority = MessagePriority.LOW.getPriority();
            } else if (MessagePriority.HIGHEST.lowerThan(priority)) {
                priority = MessagePriority.HIGHEST.getPriority();
            }
        }
        final Integer priorityF = priority;
        // 查询消息
        final String mapKey = getQueueMapKey(queueName);
        // The message is read outside the transaction below.
        final String message = (String) redisStringTemplate.opsForHash().get(mapKey, messageId);
        if (message == null) {
            throw new MessageException("message [" + messageId + "] not found");
        }
        final QueueMessage queueMessage = JSON.parseObject(message, QueueMessage.class);
        final Integer oldPriority = queueMessage.getPriority();
        // The stored priority is a list level 1..3, so a request for 0 on a message stored as 1 is
        // not equal and moves the id to the tail of the HIGH list, ahead of every waiting id. A
        // message with a hold deadline is being handled and keeps its place.
        if (priority.equals(oldPriority) || queueMessage.getHoldOvertime() != null) {
            // 未处理的消息才能修改优先级，相同优先级不处理
            return;
        }
        // 修改消息的队列优先级
        redisStringTemplate.execute(new SessionCallback<Object>() {
            @Override
            public Object execute(RedisOperations redisOperations) throws DataAccessException {
                RedisOperations<String, String> operations = redisOperations;
                operations.multi();
                // 修改队列
                if (MessagePriority.isHighest(priorityF)) {
                    // 消费端从队列尾部rpop，故将最高优先级的消息放置在高优先级队列的尾部，使其最先被取出
                    operations.opsForList().rightPush(getQueueKey(queueName, MessagePriority.HIGH.getPriority()), messageId);
                    queueMessage.setPriority(MessagePriority.HIGH.getPriority());
                } else {
                    // rpop
                    operations.opsForList().leftPush(getQueueKey(queueName, priorityF), messageId);
                    queueMessage.setPriority(priorityF);
                }
                operations.opsForHash().put(mapKey, messageId, JSON.toJSONString(queueMessage));
                // delete 原队列消息
                operations.opsForList().remove(getQueueKey(queueName, oldPriority), 1, messageId);
                operations.exec();
                return null;
            }
        });
    }


    /**
     * A smaller number means a higher priority. HIGHEST has no list of its own and rides at the
     * tail of the HIGH list.
     */
    enum MessagePriority {
        HIGHEST(0), HIGH(1), NORMAL(2), LOW(3);

        private final int priority;

        MessagePriority(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }

        /**
         * True when this constant's number is greater than the argument, i.e. it ranks lower. A
         * null argument fails on unboxing.
         */
        public boolean lowerThan(Integer priority) {
            return (getPriority() > priority);
        }

        public boolean higherThan(Integer priority) {
            return (getPriority() < priority);
        }

        public static boolean isHighest(int priority) {
            return priority == HIGHEST.getPriority();
        }

        /**
         * Maps 0 to 1 and leaves any other value as it is, e.g. 2 stays 2.
         */
        public static int getQueuePriority(int priority) {
            return isHighest(priority) ? HIGH.getPriority() : priority;
        }

        /**
         * Listed in the order consumers poll the lists, from first to last.
         */
        public static List<MessagePriority> getAllQueuePriorities() {
            return Arrays.asList(HIGH, NORMAL, LOW);
        }
    }
}
