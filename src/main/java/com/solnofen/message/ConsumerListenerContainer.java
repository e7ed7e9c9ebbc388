/*
 * Holds the consumer settings given through its setters. launch builds one MessageConsumer from
 * them and starts threadSize threads, all running that same instance, so the threads share its
 * stop flag and its queue settings. stop only clears that flag.
 */
package com.solnofen.message;

import java.util.List;
import java.util.Map;

public class ConsumerListenerContainer {

    private Integer threadSize;

    private List<String> queueNames;

    private Map<String, Integer> queueMessageHandleTimeout;

    private MessageListenerAware listener;

    private MessageService messageService;

    private MessageConsumer consumer;

    public void launch() {
        // The consumer captures the service and the listener here, so their setters must run
        // before launch; later changes to queues and timeouts are forwarded to it.
        consumer = new MessageConsumer(messageService, listener, queueNames, queueMessageHandleTimeout);
        for (int i = 0; i < getThreadSize(); i++) {
            new Thread(consumer).start();
        }
    }

    public void stop() {
        consumer.stop();
    }

    private Integer getThreadSize() {
        // Null, zero or negative sizes become 1, so -3 starts one thread.
        if (threadSize == null || threadSize <= 0) {
            threadSize = 1;
        }
        return threadSize;
    }

    public void setThreadSize(Integer threadSize) {
        this.threadSize = threadSize;
    }

    public void setQueueNames(List<String> queueNames) {
        this.queueNames = queueNames;
        if (consumer != null) {
            consumer.setQueueNames(queueNames);
        }
    }

    public void setQueueMessageHandleTimeout(Map<String, Integer> queueMessageHandleTimeout) {
        this.queueMessageHandleTimeout = queueMessageHandleTimeout;
        if (consumer != null) {
            consumer.setQueueMessageHandleTimeout(queueMessageHandleTimeout);
        }
    }

    public void setListener(MessageListenerAware listener) {
        this.listener = listener;
    }

    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }
}
