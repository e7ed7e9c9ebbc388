/*
 * Tests the MNS queue and message services against an MnsStubServer, reached through a
 * CloudAccount that points at its endpoint. The server starts once for the whole class. Each test
 * builds new service instances and a random queue name, setting the account, calling init, and
 * then wiring the queue service into the message service. Messages are sent, then received either
 * by the synchronous receiveAndHandle or by a ConsumerListenerContainer, and the queue is checked
 * afterwards through the MNS client to see whether they were deleted or hidden. The cases cover
 * queue creation, handling and deletion, visibility extension and reset, container consumption,
 * and sending when the server is down.
 */
package com.solnofen.message.mns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aliyun.mns.client.CloudAccount;
import com.aliyun.mns.client.CloudQueue;
import com.aliyun.mns.model.QueueMeta;
import com.solnofen.message.ConsumerListenerContainer;
import com.solnofen.message.QueueMessage;
import com.solnofen.message.exception.MessageException;
import com.solnofen.message.exception.MessageHandleException;
import com.solnofen.stubs.MnsStubServer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MnsMessageServiceImplTest {

    /** seconds a received message stays hidden in the stand-in's queues */
    private static final int QUEUE_VISIBILITY = 2;

    /**
     * One server is shared by every test, and each test keeps to itself through its own queue
     * name.
     */
    private static MnsStubServer mns;
    private static CloudAccount account;

    private MnsQueueServiceImpl queueService;
    private MnsMessageServiceImpl messageService;
    private String queue;

    @BeforeAll
    static void startMns() throws Exception {
        mns = new MnsStubServer(QUEUE_VISIBILITY);
        account = new CloudAccount("test-id", "test-key", mns.getEndpoint());
    }

    @AfterAll
    static void stopMns() {
        mns.close();
    }

    @BeforeEach
    void setUp() {
        queueService = new MnsQueueServiceImpl();
        queueService.setCloudAccount(account);
        queueService.init();
        messageService = newMessageService(account);
        // "q" plus 32 hex characters gives each test its own queue.
        queue = "q" + UUID.randomUUID().toString().replace("-", "");
    }

    private MnsMessageServiceImpl newMessageService(CloudAccount cloudAccount) {
        // The account is set before init, in the same order setUp uses for the queue service.
        MnsMessageServiceImpl service = new MnsMessageServiceImpl();
        service.setCloudAccount(cloudAccount);
        service.init();
        service.setQueueService(queueService);
        return service;
    }

    private CloudQueue queueRef() {
        return account.getMNSClient().getQueueRef(queue);
    }

    private long messagesIn() {
        QueueMeta meta = queueRef().getAttributes();
        // Counts both visible and hidden messages, so a message still being handled counts too. A
        // result of 0 means the message was deleted.
        return meta.getActiveMessages() + meta.getInactiveMessages();
    }

    /**
     * Polls every 50 ms for up to 30 seconds and fails the test with a message once the deadline
     * passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline, "condition not met in time");
            Thread.sleep(50);
        }
    }

    @Test
    void queueIsCreated() {
        assertFalse(queueService.isQueueExist(queue));
        assertNotNull(queueService.createQueue(queue));
        assertTrue(queueService.isQueueExist(queue));
        // A newly created queue has a polling wait of 10 seconds.
        assertEquals(10, queueRef().getAttributes().getPollingWaitSeconds());
    }

    @Test
    void sentMessageIsHandledAndDeleted() throws Exception {
        // Sending creates the missing queue. The body arrives as the JSON {"model":7}, and
        // priority 3 comes back on the received message.
        messageService.send(queue, null, Map.of("model", 7), 3);
        assertTrue(queueService.isQueueExist(queue));

        List<QueueMessage> received = new CopyOnWriteArrayList<>();
        // receiveAndHandle is synchronous here, so the list is already filled when it returns. A
        // null timeout map is accepted.
        messageService.receiveAndHandle(Collections.singletonList(queue), received::add, null);

        assertEquals(1, received.size());
        assertNotNull(received.get(0).getMessageId());
        assertEquals("{\"model\":7}", received.get(0).getMessageBody());
        assertEquals(3, received.get(0).getPriority());
        assertEquals(0, messagesIn());
    }

    @Test
    void handleTimeoutExtendsVisibilityAndFailureResetsIt() throws Exception {
        messageService.send(queue, null, "slow", null);
        // A 5-second handle timeout for this queue, longer than the queue's 2-second visibility.
        Map<String, Integer> handleTimeout = Map.of(queue, 5);

        List<Object> seenWhileHandling = new CopyOnWriteArrayList<>();
        messageService.receiveAndHandle(Collections.singletonList(queue), m -> {
            try {
                // Sleeps 3 seconds, past the 2-second visibility. popMessage(0) then returns null,
                // which shows the 5-second timeout is keeping the message hidden.
                Thread.sleep((QUEUE_VISIBILITY + 1) * 1000L);
                seenWhileHandling.add(String.valueOf(queueRef().popMessage(0)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The handler's MessageHandleException does not escape receiveAndHandle, since the
            // assertion after the call still runs.
            throw new MessageHandleException("not now");
        }, handleTimeout);
        assertEquals(Collections.singletonList("null"), seenWhileHandling);

        // The message stays hidden right after the failure but is visible again 2.5 seconds later,
        // so the failure brought back the queue's own visibility rather than the 5-second
        // extension.
        assertNull(queueRef().popMessage(0));
        Thread.sleep(QUEUE_VISIBILITY * 1000L + 500);
        List<QueueMessage> again = new CopyOnWriteArrayList<>();
        messageService.receiveAndHandle(Collections.singletonList(queue), again::add, handleTimeout);
        // String payloads are JSON-encoded, so "slow" arrives as "\"slow\"". This successful
        // handling deletes it.
        assertEquals("\"slow\"", again.get(0).getMessageBody());
        assertEquals(0, messagesIn());
    }

    @Test
    void containerConsumesTheQueue() throws Exception {
        messageService.send(queue, null, "first", null);
        messageService.send(queue, null, "second", null);

        List<String> bodies = new CopyOnWriteArrayList<>();
        ConsumerListenerContainer container = new ConsumerListenerContainer();
        container.setMessageService(messageService);
        container.setListener(m -> bodies.add(m.getMessageBody()));
        container.setQueueNames(Collections.singletonList(queue));
        // launch consumes in the background. stop is in finally so the consumer stops even if the
        // wait times out.
        container.launch();
        try {
            await(() -> bodies.size() == 2);
        } finally {
            container.stop();
        }
        // Both bodies arrive in the order they were sent, and both are deleted.
        assertEquals(List.of("\"first\"", "\"second\""), bodies);
        assertEquals(0, messagesIn());
    }

    @Test
    void sendToAServiceThatIsDownFails() throws Exception {
        MnsStubServer down = new MnsStubServer(QUEUE_VISIBILITY);
        CloudAccount downAccount = new CloudAccount("test-id", "test-key", down.getEndpoint());
        // The server is closed right after its endpoint is taken, so nothing answers there. Both
        // services are pointed at it, and the queue service is re-initialised after the account
        // change. setUp rebuilds them for the next test.
        down.close();
        MnsMessageServiceImpl service = newMessageService(downAccount);
        queueService.setCloudAccount(downAccount);
        queueService.init();

        // The failed send surfaces as a MessageException.
        assertThrows(MessageException.class, () -> service.send(queue, null, "lost", null));
    }
}
