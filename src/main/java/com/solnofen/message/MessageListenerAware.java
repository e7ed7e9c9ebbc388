package com.solnofen.message;

import com.solnofen.message.exception.MessageHandleException;

/**
 * Throwing MessageHandleException reports a failure to handle the message.
 */
public interface MessageListenerAware {

    /** 消息处理
     * @param queueMessage 队列消息
     * @throws MessageHandleException
     */
    void onMessage(QueueMessage queueMessage) throws MessageHandleException;
}
