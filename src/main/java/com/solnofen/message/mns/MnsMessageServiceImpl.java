/*
 * Serializes objects to JSON and puts them on MNS queues, and pulls one message per queue per
 * call, hands it to a listener and deletes it once handled. Both paths go through initQueue, which
 * asks the injected QueueService to create a missing queue and records known names in a set shared
 * by all calls. Call setCloudAccount and setQueueService, then init, before sending or receiving,
 * because initQueue reads the client that init sets.
 */
package com.solnofen.message.mns;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.mns.client.CloudAccount;
import com.aliyun.mns.client.CloudQueue;
import com.aliyun.mns.client.MNSClient;
import com.aliyun.mns.model.Message;
import com.solnofen.message.MessageListenerAware;
import com.solnofen.message.MessageService;
import com.solnofen.message.QueueMessage;
import com.solnofen.message.QueueService;
import com.solnofen.message.exception.MessageException;
import com.solnofen.message.exception.MessageHandleException;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MnsMessageServiceImpl implements MessageService {
    private static final Logger logger = LoggerFactory.getLogger(MnsMessageServiceImpl.class);

    /**
     * Names already checked or created, so QueueService is asked about each name once per
     * instance; entries are never removed, and the concurrent set lets threads share it.
     */
    private Set<String> existQueues = new ConcurrentSkipListSet<String>();

    private CloudAccount cloudAccount;
    private QueueService queueService;
    private MNSClient client;

    /**
     * Must run after setCloudAccount; until then client is null and initQueue cannot return a
     * queue reference.
     */
    public void init() {
        this.client = cloudAccount.getMNSClient();
    }

    @Override
    public void send(String queueName, String messageId, Object object, Integer priority)
            throws MessageException {
        String objectJson = JSONObject.toJSONString(object);
        Message message = new Message();
        message.setMessageBody(objectJson);
        // A null priority leaves the message at the queue's default priority.
        if (priority != null) {
            message.setPriority(priority);
        }

        Message putMessage = null;
        CloudQueue queue = initQueue(queueName);
        try {
            putMessage = queue.putMessage(message);
        } catch (Exception e) {
            throw new MessageException(e);
        }
        // A missing result or missing id from the service counts as a failed send.
        if (putMessage == null || putMessage.getMessageId() == null) {
            throw new MessageException("Message sended failed.");
        }

        logger.info(MessageFormat.format("Message sended, object = {0}, message id = {1}",
                objectJson, putMessage.getMessageId()));
    }

    @Override
    public void changePriority(String queueName, String messageId, Integer priority) {

    }

    /**
     * Queues are visited in list order and at most one message is popped from each; an empty queue
     * yields null and is skipped. Any exception other than MessageHandleException ends the loop,
     * so later queues are not polled in that call.
     */
    @Override
    public void receiveAndHandle(List<String> queueNames, MessageListenerAware listener,
            Map<String, Integer> queueMessageHandleTimeout) throws MessageException {
        if (queueNames == null || queueNames.size() <= 0) {
            return;
        }

        Message message = null;
        CloudQueue queue = null;
        String receiptHandle = null;
        for (String queueName : queueNames) {
            queue = initQueue(queueName);
            try {
                message = queue.popMessage();
            } catch (Exception e) {
                throw new MessageException(e);
            }
            if (message == null) {
                continue;
            }

            receiptHandle = message.getReceiptHandle();

            boolean isVisibilityTimeoutChanged = false;
            Integer messageHandleTimeout = getMessageHandleTimeout(queueName, queueMessageHandleTimeout);
            // A positive timeout for this queue, e.g. {"orders": 60}, hides the popped message for
            // 60 seconds while the listener runs; the returned receipt handle replaces the old one
            // for the later delete or reset.
            if (messageHandleTimeout != null && messageHandleTimeout > 0) {
                try {
                    receiptHandle = queue.changeMessageVisibilityTimeout(receiptHandle, messageHandleTimeout);
                    isVisibilityTimeoutChanged = true;
                } catch (Exception e) {
                    throw new MessageException(e);
                }
            }

            QueueMessage queueMessage = new QueueMessage();
            queueMessage.setMessageId(message.getMessageId());
            queueMessage.setMessageBody(message.getMessageBody());
            queueMessage.setPriority(message.getPriority());

            // The message is deleted only after onMessage returns normally, so a failed handling
            // leaves it queued to be received again.
            try {
                listener.onMessage(queueMessage);
                queue.deleteMessage(receiptHandle);
            } catch (MessageHandleException e) {
                // Restores the queue's own visibility timeout so the failed message reappears
                // sooner than the extended timeout would allow; without an extension it already
                // follows the queue's default.
                if (isVisibilityTimeoutChanged) {
                    Long queueVisibilityTimeout = queue.getAttributes().getVisibilityTimeout();
                    try {
                        queue.changeMessageVisibilityTimeout(receiptHandle, queueVisibilityTimeout.intValue());
                    } catch (Exception e1) {
                        throw new MessageException(e1);
                    }
                }
            } catch (Exception e) {
                throw new MessageException(e);
            }
        }
    }

    /**
     * Returns null when there is no map or no entry for the queue, which leaves the visibility
     * timeout unchanged.
     */
    private Integer getMessageHandleTimeout(String queueName, Map<String, Integer> queueMessageHandleTimeout) {
        if (queueMessageHandleTimeout == null) {
            return null;
        }

        return queueMessageHandleTimeout.get(queueName);
    }

    @Override
    public void deleteHideMessage(String queueName, String messageId) {

    }

    @Override
    public void deleteMessage(String queueName, String messageId, Integer priority) {

    }

    @Override
    public void unhideMessage(String queueName, int priority, String messageId) {

    }

    @Override
    public void processOvertimeMessage(String queueName, long delay) {

    }

    /**
     * Only the first use of a name in this instance costs a service call; later calls just build a
     * reference from the client.
     */
    private CloudQueue initQueue(String queueName) {
        if (!existQueues.contains(queueName)) {
            if (!queueService.isQueueExist(queueName)) {
                queueService.createQueue(queueName);
            }

            existQueues.add(queueName);
        }

        return client.getQueueRef(queueName);
    }

    public void setCloudAccount(CloudAccount cloudAccount) {
        this.cloudAccount = cloudAccount;
    }

    public void setQueueService(QueueService queueService) {
        this.queueService = queueService;
    }

}
