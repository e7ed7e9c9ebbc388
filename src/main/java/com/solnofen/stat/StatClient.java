/*
 * Tracks events along two paths: stat logs go directly to a local default recorder, while Zgio
 * events are built by a factory and published to a named message queue. The constructor also sets
 * up a consumer container on that same queue, whose listener forwards each consumed event to a
 * remote recorder that posts to the upload URL. Calling launch and stop starts and ends
 * consumption through the container.
 */
package com.solnofen.stat;

import com.solnofen.bean.Credential;
import com.solnofen.http.zgio.ZhugeIoResponseChecker;
import com.solnofen.message.ConsumerListenerContainer;
import com.solnofen.message.MessageService;
import com.solnofen.stat.content.zgio.ZgioBasicEventPart;
import com.solnofen.stat.content.zgio.ZgioEventRecordFactory;
import com.solnofen.stat.record.DefaultStatRecorder;
import com.solnofen.stat.record.MessageQueueRecorder;
import com.solnofen.stat.record.RemoteRecorder;

import java.io.IOException;
import java.util.Collections;

public class StatClient {
    private final DefaultStatRecorder statRecorder = new DefaultStatRecorder();
    private final MessageQueueRecorder messageQueueRecorder;
    private final ZgioEventRecordFactory zgioEventRecordFactory;
    private final RecordListener listener;
    private final ConsumerListenerContainer container = new ConsumerListenerContainer();

    /**
     * Upload endpoint used when the three-argument constructor is called.
     */
    private static final String DEFAULT_RECORD_UPLOAD_URL = "https://events.example/open/v2/event_statis_srv/upload_event";

    public StatClient(MessageService messageService, String queueName, Credential credential) {
        this(messageService, queueName, credential, DEFAULT_RECORD_UPLOAD_URL);
    }

    public StatClient(MessageService messageService, String queueName, Credential credential, String recordUploadUrl) {
        this.messageQueueRecorder = new MessageQueueRecorder(messageService, queueName);
        // Only the credential's key goes to the factory; the whole credential goes to the remote
        // recorder below, together with a Zhuge IO response checker.
        this.zgioEventRecordFactory = new ZgioEventRecordFactory(credential.getKey());
        this.listener = new RecordListener(new RemoteRecorder(new ZhugeIoResponseChecker(), credential, recordUploadUrl));

        container.setMessageService(messageService);
        container.setListener(this.listener);
        // The container listens on the same queue the recorder publishes to, so events published
        // by trackZgio return through the listener.
        container.setQueueNames(Collections.singletonList(queueName));

    }

    public void trackStatLog(Object logSubject) throws IOException {
        statRecorder.record(logSubject);
    }

    public void trackZgio(ZgioBasicEventPart basicEventPart, Object customPart) throws IOException {
        // Sets the platform to JS by default.
        trackZgio(basicEventPart, customPart, ZgioEventRecordFactory.PlatForm.JS);
    }

    public void trackZgio(ZgioBasicEventPart basicEventPart, Object customPart,
                          ZgioEventRecordFactory.PlatForm platForm) throws IOException {
        // The event is only enqueued here; the remote upload happens when the listener consumes
        // it.
        messageQueueRecorder.record(zgioEventRecordFactory.createEventRecord(
                basicEventPart, customPart, platForm));
    }


    public void launch() {
        container.launch();
    }

    public void stop() {
        container.stop();
    }


}
