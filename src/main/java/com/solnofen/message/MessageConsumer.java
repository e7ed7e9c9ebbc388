/*
 * Loops on the message service's receive-and-handle call until the running flag is cleared. Each
 * exception is logged and swallowed, so one failing receive does not end the thread. One instance
 * may be run by several threads, and the flag is volatile so that a stop from another thread is
 * seen by each loop at its next check.
 */
package com.solnofen.message;

import com.solnofen.message.exception.MessageException;

import java.util.List;
import java.util.Map;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消息消费者
 */
public class MessageConsumer implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(MessageConsumer.class);

    private volatile boolean running = true;

    private List<String> queueNames;

    private final MessageListenerAware listener;

    private final MessageService messagingService;

    private Map<String, Integer> queueMessageHandleTimeout;

    public MessageConsumer(MessageService messagingService, MessageListenerAware listener, List<String> queueNames, Map<String, Integer> queueMessageHandleTimeout) {
        this.messagingService = messagingService;
        this.listener = listener;
        this.queueNames = queueNames;
        this.queueMessageHandleTimeout = queueMessageHandleTimeout;
    }

    public void setQueueNames(List<String> queueNames) {
        this.queueNames = queueNames;
    }

    public void setQueueMessageHandleTimeout(Map<String, Integer> queueMessageHandleTimeout) {
        this.queueMessageHandleTimeout = queueMessageHandleTimeout;
    }

    @Override
    public void run() {
        while (running) {
            try {
                messagingService.receiveAndHandle(queueNames, listener, queueMessageHandleTimeout);
            } catch (MessageException e) {
                logger.error("Receive message failed.", e);
            } catch (Throwable e) {
                logger.error("Receive message failed.", e);
            }
        }
    }

    public void stop() {
        running = false;
    }

    @PreDestroy
    public void shutdown() {
        running = false;
        // This interrupts the calling thread; the consumer threads end through the cleared flag
        // once their current receive returns.
        Thread.currentThread().interrupt();
    }
}
