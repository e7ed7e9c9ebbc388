package com.solnofen.stat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.solnofen.RedisTestSupport;
import com.solnofen.bean.Credential;
import com.solnofen.message.redis.RedisMessageServiceImpl;
import com.solnofen.stat.content.zgio.ZgioBasicEventPart;
import com.solnofen.stubs.EventServiceStubServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StatClientTest {

    private EventServiceStubServer eventService;
    private RedisMessageServiceImpl messageService;

    @BeforeEach
    void setUp() throws Exception {
        eventService = new EventServiceStubServer("app-key", "app-secret");
        messageService = new RedisMessageServiceImpl(2, 100);
        messageService.setRedisStringTemplate(RedisTestSupport.template());
    }

    @AfterEach
    void tearDown() {
        eventService.close();
    }

    private StatClient client(String secret) {
        return new StatClient(messageService, "stat-" + UUID.randomUUID(), new Credential("app-key", secret), eventService.getUploadUrl());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline, "condition not met in time");
            Thread.sleep(50);
        }
    }

    private static ZgioBasicEventPart basicPart() {
        ZgioBasicEventPart basic = new ZgioBasicEventPart();
        basic.setTime(1700000000000L);
        basic.setEventId("open-model");
        basic.setCuid("user-1");
        return basic;
    }

    @Test
    void statLogIsWrittenAsJson() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, "UTF-8"));
        try {
            client("app-secret").trackStatLog(Map.of("modelId", 42));
        } finally {
            System.setErr(err);
        }
        String log = captured.toString(StandardCharsets.UTF_8);
        assertTrue(log.contains("stat") && log.contains("{\"modelId\":42}"), log);
    }

    @Test
    void eventIsQueuedAndUploaded() throws Exception {
        StatClient client = client("app-secret");
        Map<String, Object> custom = new LinkedHashMap<>();
        custom.put("$eid", "custom-event");
        custom.put("size", 3);
        client.trackZgio(basicPart(), custom);
        client.launch();
        try {
            await(() -> eventService.getEvents().size() == 1);
        } finally {
            client.stop();
        }

        JSONObject event = eventService.getEvents().get(0);
        assertEquals("app-key", event.getString("ak"));
        assertEquals("evt", event.getString("dt"));
        assertEquals("js", event.getString("pl"));
        JSONObject pr = event.getJSONObject("pr");
        assertEquals(1700000000000L, pr.getLongValue("$ct"));
        assertEquals("user-1", pr.getString("$cuid"));
        assertEquals("custom-event", pr.getString("$eid"));
        assertEquals(3, pr.getIntValue("size"));
    }

    @Test
    void refusedUploadIsLoggedAndConsumingGoesOn() throws Exception {
        StatClient client = client("wrong-secret");
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true, "UTF-8"));
        client.trackZgio(basicPart(), null);
        client.launch();
        try {
            await(() -> eventService.getRefused() == 1);
            client.trackZgio(basicPart(), null);
            await(() -> eventService.getRefused() == 2);
        } finally {
            client.stop();
            System.setErr(err);
        }
        assertTrue(eventService.getEvents().isEmpty());
        assertTrue(captured.toString(StandardCharsets.UTF_8).contains("code[zhuge.io.upload.error.401]"), captured.toString(StandardCharsets.UTF_8));
    }
}
