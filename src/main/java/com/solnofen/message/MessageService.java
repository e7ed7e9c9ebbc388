package com.solnofen.message;

import com.solnofen.message.exception.MessageException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 消息服务接口
 */
public interface MessageService {

    /** 发送消息
     * @param queueName 队列名
     * @param tag 消息tag
     * @param data 消息数据
     * @param priority 优先级
     * @throws MessageException
     */
    void send(String queueName, String tag, Object data, Integer priority) throws MessageException;

    /** 接受消息
     * @param queueNames 队列名
     * @param listener 消息监听者
     * @param queueMessageHandleTimeout 队列消息处理时间限制
     * @throws MessageException
     */
    void receiveAndHandle(List<String> queueNames, MessageListenerAware listener, Map<String, Integer> queueMessageHandleTimeout) throws MessageException;

    /** 解除隐藏
     * @param queueName
     * @param queueMessageCount
     * @param msgId
     */
    void unhideMessage(String queueName, int queueMessageCount, String msgId);

    /** 删除隐藏消息
     * @param queueName
     * @param msgId
     */
    void deleteHideMessage(String queueName, String msgId);

    void deleteMessage(String queueName, String msgTag, Integer priority);

    void changePriority(String queueName, String messageId, Integer newPriority) throws MessageException;

    /**
     * Releases messages held past their handling time in the given queue.
     */
    void processOvertimeMessage(String queueName, long releaseTimes);

    /** 处理超时消息
     * @param queueName
     * @param releaseTimes
     * @param msgCallBack
     */
    default void processOvertimeMessage(String queueName, long releaseTimes, MessageCallback msgCallBack) {

    }

    /**
     * The defaults return an empty list, so callers see no results unless an implementation
     * overrides these.
     */
    default List<String> checkQueueMessage(String queueName, List<String> msgIds) {
        return Collections.emptyList();
    }

    default List<String> getTopNMessageIds(String queueName, int handleQueueMessageCount) {
        return Collections.emptyList();
    }

    default List<String> getTopNMessages(String queueName, int topNMessages) {
        return Collections.emptyList();
    }
}
