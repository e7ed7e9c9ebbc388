/*
 * Stand-in for the event statistics service that StatClient uploads to, which cannot be had here:
 * an HTTP server on 127.0.0.1 that takes the POST at the upload path, checks Basic auth against
 * the key and secret it was started with, and keeps each well-formed JSON event (ak, dt, pl, pr).
 * It answers {"code":0,...}; wrong credentials or a malformed body get a non-zero code.
 */
package com.solnofen.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class EventServiceStubServer implements AutoCloseable {

    public static final String UPLOAD_PATH = "/open/v2/event_statis_srv/upload_event";

    private final HttpServer server;
    private final String expectedAuthorization;
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private final AtomicInteger refused = new AtomicInteger();

    public EventServiceStubServer(String key, String secret) throws IOException {
        expectedAuthorization = "Basic " + Base64.getEncoder().encodeToString((key + ":" + secret).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(UPLOAD_PATH, this::handle);
        server.start();
    }

    public String getUploadUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + UPLOAD_PATH;
    }

    /** the events taken, in the order they came */
    public List<JSONObject> getEvents() {
        return events;
    }

    /** how many uploads were refused */
    public int getRefused() {
        return refused.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 0;
        String message = "success";
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            message = "method not allowed";
        } else if (!expectedAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            code = 401;
            message = "authorization failed";
        } else {
            try {
                JSONObject event = JSON.parseObject(body);
                if (event == null || event.getString("ak") == null || event.getString("dt") == null
                        || event.getString("pl") == null || event.getJSONObject("pr") == null) {
                    code = 400;
                    message = "ak, dt, pl and pr are required";
                } else {
                    events.add(event);
                }
            } catch (RuntimeException e) {
                code = 400;
                message = "malformed event: " + e.getMessage();
            }
        }
        if (code != 0) {
            refused.incrementAndGet();
        }
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("message", message);
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
