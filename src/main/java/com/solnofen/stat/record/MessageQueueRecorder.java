/*
 * Records items by sending each one to a single fixed queue through MessageService. A send failure
 * is logged along with the item's JSON and then rethrown as IOException.
 */
package com.solnofen.stat.record;

import com.alibaba.fastjson.JSON;
import com.solnofen.message.MessageService;
import com.solnofen.message.exception.MessageException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageQueueRecorder implements Recorder {
    private static final Logger log = LoggerFactory.getLogger(MessageQueueRecorder.class);
    private MessageService messageService;
    private String queueName;

    public MessageQueueRecorder(MessageService messageService, String queueName) {
        this.messageService = messageService;
        this.queueName = queueName;
    }

    @Override
    public void record(Object item) throws IOException {
        try {
            // Only the queue name and the item are supplied; the second and fourth arguments are
            // passed as null.
            messageService.send(queueName, null, item, null);
        } catch(MessageException ex) {
            log.error("recorder message send error, event: [{}]", JSON.toJSONString(item));
            // Wrapping keeps the MessageException as the cause for callers that catch IOException.
            throw new IOException(ex);
        }
    }
}
