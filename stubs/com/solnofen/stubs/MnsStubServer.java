/*
 * Stand-in for the MNS cloud queue service, which cannot be had here: an HTTP server on 127.0.0.1
 * that speaks the part of the MNS queue API that the aliyun-sdk-mns client sends for create queue,
 * get queue attributes, send, receive (with wait seconds), delete and change message visibility,
 * with the XML bodies and error replies the client parses. Queues and messages live in memory; a
 * received message is hidden until its visibility timeout passes, receipt handles change on every
 * receive and visibility change, and a stale handle is refused. Signatures are not checked.
 */
package com.solnofen.stubs;

import com.aliyun.mns.common.MNSConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class MnsStubServer implements AutoCloseable {

    private final HttpServer server;
    private final int defaultVisibilityTimeout;
    private final AtomicLong sequence = new AtomicLong();
    private final Map<String, Queue> queues = new HashMap<>();

    private static class Queue {
        String name;
        long createTime;
        long delaySeconds;
        long maximumMessageSize = 65536;
        long messageRetentionPeriod = 345600;
        long visibilityTimeout;
        long pollingWaitSeconds;
        List<Message> messages = new ArrayList<>();
    }

    private static class Message {
        String id;
        String body;
        int priority;
        long sequence;
        long enqueueTime;
        long nextVisibleTime;
        long firstDequeueTime;
        int dequeueCount;
        String receiptHandle;
    }

    private static class MnsError extends Exception {
        final int status;
        final String code;

        MnsError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * @param defaultVisibilityTimeout seconds a received message stays hidden in a queue created
     *                                 without a VisibilityTimeout
     */
    public MnsStubServer(int defaultVisibilityTimeout) throws IOException {
        this.defaultVisibilityTimeout = defaultVisibilityTimeout;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "mns-stub");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/queues/", this::handle);
        server.start();
    }

    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getRawPath().substring("/queues/".length()).split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            if (path.length == 1 && "PUT".equals(method)) {
                createQueue(exchange, path[0], body);
            } else if (path.length == 1 && "GET".equals(method)) {
                reply(exchange, 200, queueXml(queue(path[0])));
            } else if (path.length == 2 && "messages".equals(path[1])) {
                Queue queue = queue(path[0]);
                switch (method) {
                case "POST":
                    reply(exchange, 201, send(queue, body));
                    break;
                case "GET":
                    String wait = query.get("waitseconds");
                    reply(exchange, 200, receive(queue, wait == null ? queue.pollingWaitSeconds : Long.parseLong(wait)));
                    break;
                case "DELETE":
                    delete(queue, query.get("ReceiptHandle"));
                    reply(exchange, 204, null);
                    break;
                case "PUT":
                    reply(exchange, 200, changeVisibility(queue, query.get("ReceiptHandle"), Long.parseLong(query.get("VisibilityTimeout"))));
                    break;
                default:
                    throw new MnsError(405, "MethodNotAllowed", "method " + method + " not allowed");
                }
            } else {
                throw new MnsError(404, "InvalidPath", "no such resource");
            }
        } catch (MnsError e) {
            reply(exchange, e.status, "<Error xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\"><Code>" + e.code
                    + "</Code><Message>" + e.getMessage() + "</Message><RequestId>" + UUID.randomUUID()
                    + "</RequestId><HostId>" + getEndpoint() + "</HostId></Error>");
        } catch (Exception e) {
            reply(exchange, 500, "<Error xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\"><Code>InternalError</Code><Message>"
                    + e + "</Message></Error>");
        } finally {
            exchange.close();
        }
    }

    private void createQueue(HttpExchange exchange, String name, byte[] body) throws Exception {
        synchronized (this) {
            // A queue that already exists gets 204 whatever attributes the body asks for, while
            // MNS answers 204 only when the attributes match and refuses with 409
            // QueueAlreadyExist when they differ.
            if (queues.containsKey(name)) {
                exchange.getResponseHeaders().set("Location", getEndpoint() + "/queues/" + name);
                reply(exchange, 204, null);
                return;
            }
            Document document = parse(body);
            Queue queue = new Queue();
            queue.name = name;
            queue.createTime = System.currentTimeMillis() / 1000;
            queue.delaySeconds = number(document, "DelaySeconds", 0);
            queue.maximumMessageSize = number(document, "MaximumMessageSize", queue.maximumMessageSize);
            queue.messageRetentionPeriod = number(document, "MessageRetentionPeriod", queue.messageRetentionPeriod);
            // A queue created without a VisibilityTimeout takes the constructor's value here,
            // while MNS uses 30 seconds.
            queue.visibilityTimeout = number(document, "VisibilityTimeout", defaultVisibilityTimeout);
            queue.pollingWaitSeconds = number(document, "PollingWaitSeconds", 0);
            queues.put(name, queue);
        }
        exchange.getResponseHeaders().set("Location", getEndpoint() + "/queues/" + name);
        reply(exchange, 201, null);
    }

    private synchronized String queueXml(Queue queue) {
        long now = System.currentTimeMillis();
        long active = queue.messages.stream().filter(m -> m.nextVisibleTime <= now).count();
        // DelayMessages is always 0 and a message still waiting out its DelaySeconds is counted
        // among InactiveMessages, whereas MNS reports delayed messages under DelayMessages.
        return "<Queue xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\">"
                + "<QueueName>" + queue.name + "</QueueName>"
                + "<CreateTime>" + queue.createTime + "</CreateTime>"
                + "<LastModifyTime>" + queue.createTime + "</LastModifyTime>"
                + "<DelaySeconds>" + queue.delaySeconds + "</DelaySeconds>"
                + "<MaximumMessageSize>" + queue.maximumMessageSize + "</MaximumMessageSize>"
                + "<MessageRetentionPeriod>" + queue.messageRetentionPeriod + "</MessageRetentionPeriod>"
                + "<VisibilityTimeout>" + queue.visibilityTimeout + "</VisibilityTimeout>"
                + "<PollingWaitSeconds>" + queue.pollingWaitSeconds + "</PollingWaitSeconds>"
                + "<ActiveMessages>" + active + "</ActiveMessages>"
                + "<InactiveMessages>" + (queue.messages.size() - active) + "</InactiveMessages>"
                + "<DelayMessages>0</DelayMessages>"
                + "<LoggingEnabled>False</LoggingEnabled>"
                + "</Queue>";
    }

    private String send(Queue queue, byte[] body) throws Exception {
        Document document = parse(body);
        Message message = new Message();
        // MaximumMessageSize is stored but never checked, so a longer body is kept, while MNS
        // refuses it; messages also stay until deleted, because MessageRetentionPeriod is never
        // applied.
        message.body = text(document, "MessageBody");
        if (message.body == null) {
            throw new MnsError(400, "InvalidArgument", "MessageBody is required");
        }
        message.id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        message.priority = (int) number(document, "Priority", 8);
        message.sequence = sequence.incrementAndGet();
        message.enqueueTime = System.currentTimeMillis();
        message.nextVisibleTime = message.enqueueTime + number(document, "DelaySeconds", queue.delaySeconds) * 1000;
        synchronized (this) {
            queue.messages.add(message);
            notifyAll();
        }
        return "<Message xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\"><MessageId>" + message.id
                + "</MessageId><MessageBodyMD5>" + md5(message.body) + "</MessageBodyMD5></Message>";
    }

    private synchronized String receive(Queue queue, long waitSeconds) throws Exception {
        long deadline = System.currentTimeMillis() + waitSeconds * 1000;
        while (true) {
            long now = System.currentTimeMillis();
            Message message = queue.messages.stream()
                    .filter(m -> m.nextVisibleTime <= now)
                    .min(Comparator.comparingInt((Message m) -> m.priority).thenComparingLong(m -> m.sequence))
                    .orElse(null);
            if (message != null) {
                message.dequeueCount++;
                if (message.firstDequeueTime == 0) {
                    message.firstDequeueTime = now;
                }
                message.nextVisibleTime = now + queue.visibilityTimeout * 1000;
                message.receiptHandle = newReceiptHandle();
                return "<Message xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\">"
                        + "<MessageId>" + message.id + "</MessageId>"
                        + "<ReceiptHandle>" + message.receiptHandle + "</ReceiptHandle>"
                        + "<MessageBodyMD5>" + md5(message.body) + "</MessageBodyMD5>"
                        + "<MessageBody>" + message.body + "</MessageBody>"
                        + "<EnqueueTime>" + message.enqueueTime + "</EnqueueTime>"
                        + "<NextVisibleTime>" + message.nextVisibleTime + "</NextVisibleTime>"
                        + "<FirstDequeueTime>" + message.firstDequeueTime + "</FirstDequeueTime>"
                        + "<DequeueCount>" + message.dequeueCount + "</DequeueCount>"
                        + "<Priority>" + message.priority + "</Priority>"
                        + "</Message>";
            }
            if (now >= deadline) {
                throw new MnsError(404, "MessageNotExist", "Message not exist.");
            }
            wait(Math.min(100, deadline - now));
        }
    }

    private synchronized void delete(Queue queue, String receiptHandle) throws MnsError {
        queue.messages.remove(byReceiptHandle(queue, receiptHandle));
    }

    private synchronized String changeVisibility(Queue queue, String receiptHandle, long visibilityTimeout) throws MnsError {
        Message message = byReceiptHandle(queue, receiptHandle);
        // Any VisibilityTimeout is taken here, zero or negative included, while MNS refuses values
        // outside 1 to 43200 seconds.
        message.nextVisibleTime = System.currentTimeMillis() + visibilityTimeout * 1000;
        message.receiptHandle = newReceiptHandle();
        return "<ChangeVisibility xmlns=\"" + MNSConstants.DEFAULT_XML_NAMESPACE + "\"><ReceiptHandle>"
                + message.receiptHandle + "</ReceiptHandle><NextVisibleTime>" + message.nextVisibleTime
                + "</NextVisibleTime></ChangeVisibility>";
    }

    /**
     * A handle is good while its message is still hidden under it; a changed or expired one is
     * refused.
     */
    private Message byReceiptHandle(Queue queue, String receiptHandle) throws MnsError {
        Message message = queue.messages.stream()
                .filter(m -> m.receiptHandle != null && m.receiptHandle.equals(receiptHandle))
                .findFirst().orElse(null);
        if (message == null || message.nextVisibleTime <= System.currentTimeMillis()) {
            throw new MnsError(400, "ReceiptHandleError", "The receipt handle you provide is not valid.");
        }
        return message;
    }

    private synchronized Queue queue(String name) throws MnsError {
        Queue queue = queues.get(name);
        if (queue == null) {
            throw new MnsError(404, "QueueNotExist", "The queue name you provided is not exist.");
        }
        return queue;
    }

    private String newReceiptHandle() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Document parse(byte[] body) throws Exception {
        if (body.length == 0) {
            return null;
        }
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(body));
    }

    private static String text(Document document, String tag) {
        if (document == null) {
            return null;
        }
        Node node = document.getElementsByTagName(tag).item(0);
        return node == null ? null : node.getTextContent();
    }

    private static long number(Document document, String tag, long defaultValue) {
        String text = text(document, tag);
        return text == null || text.isEmpty() ? defaultValue : Long.parseLong(text.trim());
    }

    private static String md5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        exchange.getResponseHeaders().set("x-mns-request-id", UUID.randomUUID().toString());
        if (xml == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
