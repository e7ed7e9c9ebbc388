/*
 * Consumes queued trace events by parsing each message body as a JSON object and passing it to the
 * injected recorder. An IOException from the recorder is rethrown as a MessageHandleException,
 * while a SolnofenRuntimeException is only logged.
 */
package com.solnofen.stat;

import com.alibaba.fastjson.JSONObject;
import com.solnofen.exception.SolnofenRuntimeException;
import com.solnofen.message.MessageListenerAware;
import com.solnofen.message.QueueMessage;
import com.solnofen.message.exception.MessageHandleException;
import com.solnofen.stat.record.Recorder;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecordListener implements MessageListenerAware {
    private static final Logger log = LoggerFactory.getLogger(RecordListener.class);

    private final Recorder remoteRecorder;

    public RecordListener(Recorder remoteRecorder) {
        this.remoteRecorder = remoteRecorder;
    }


    @Override
    public void onMessage(QueueMessage queueMessage) throws MessageHandleException {
        // Parsing runs before the try block, so a parse failure is not handled by either catch
        // clause below.
        JSONObject traceEvent = JSONObject.parseObject(queueMessage.getMessageBody());

        try {
            remoteRecorder.record(traceEvent);
        } catch (IOException e) {
            throw new MessageHandleException(e);
        } catch (SolnofenRuntimeException e) {
            log.error("message send error, code[{}]， errorMessage:[{}], traceEvent:[{}]", e.getCode(),
                    e.getMessage(), queueMessage.getMessageBody());
        }

    }
}
