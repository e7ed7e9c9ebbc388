/*
 * Checks the Retrofit clients that RESTClientBuilder builds, against a MockWebServer on a free
 * loopback port that each test starts and shuts down. Calls return a RESTResponse envelope, and
 * RESTCallHelper.executeCall is expected to return its data or throw RESTException. The cases
 * cover envelope errors versus HTTP errors, the token header, gateway-timeout retry, and which
 * bodies the logging interceptor writes.
 */
package com.gardevik.paas.foundation.restclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

class RESTClientBuilderTest {

    /**
     * The two value overloads use the same path, so one test can compare a call with its own
     * Authorization header against a call without one.
     */
    interface Api {
        @GET("value")
        Call<RESTResponse<Integer>> value();

        @GET("value")
        Call<RESTResponse<Integer>> value(@Header("Authorization") String authorization);

        @POST("upload")
        Call<RESTResponse<Integer>> upload(@Body RequestBody body);
    }

    private MockWebServer server;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick any free port, so no fixed port has to be open.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    private RESTClientBuilder builder() {
        // server.url carries the port chosen at start, so a builder can only be made once the
        // server is running.
        return new RESTClientBuilder().serviceBaseUrl(server.url("/").toString());
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    @Test
    void envelopeDataComesBackAndErrorsRaise() {
        Api api = builder().build(Api.class);

        server.enqueue(json("{\"code\":0,\"message\":\"\",\"data\":42,\"traceId\":\"x\"}"));
        assertEquals(42, RESTCallHelper.executeCall(api.value()));
        server.enqueue(json("{\"code\":0,\"message\":null,\"data\":43}"));
        assertEquals(43, RESTCallHelper.executeCall(api.value()));

        // The code arrives as the string 1001 and is expected back as the int 1001, and both the
        // message and the toString text carry it.
        server.enqueue(json("{\"code\":\"1001\",\"message\":\"bad thing\"}"));
        RESTException envelopeError = assertThrows(RESTException.class, () -> RESTCallHelper.executeCall(api.value()));
        assertEquals(1001, envelopeError.getErrorCode());
        assertEquals("bad thing", envelopeError.getErrorMessage());
        assertTrue(envelopeError.toString().contains("error code: 1001"), envelopeError.toString());

        // A plain-text 404 with no envelope is expected to surface as the HTTP status, with the
        // raw body as the message.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("no such thing"));
        RESTException httpError = assertThrows(RESTException.class, () -> RESTCallHelper.executeCall(api.value()));
        assertEquals(404, httpError.getHttpStatusCode());
        assertEquals("no such thing", httpError.getErrorMessage());
        assertTrue(httpError.toString().contains("status: 404"), httpError.toString());
    }

    @Test
    void tokenFetcherAddsBearerUnlessTheCallSetsOne() throws Exception {
        Api api = builder().tokenFetcher(() -> "t0k").build(Api.class);

        server.enqueue(json("{\"code\":0,\"data\":1}"));
        server.enqueue(json("{\"code\":0,\"data\":2}"));
        RESTCallHelper.executeCall(api.value());
        RESTCallHelper.executeCall(api.value("Basic own"));

        // takeRequest returns requests in the order they were sent. The first gets Bearer plus the
        // fetched token, and the second keeps the header its call set.
        assertEquals("Bearer t0k", server.takeRequest().getHeader("Authorization"));
        assertEquals("Basic own", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    void gatewayTimeoutIsRetried() {
        // One retry allows a second request after the 504, and the request count of two confirms
        // it.
        Api api = builder().timeoutRetryTimes(1).build(Api.class);

        server.enqueue(new MockResponse().setResponseCode(504).setBody("<html>Gateway Timeout</html>"));
        server.enqueue(json("{\"code\":0,\"data\":7}"));

        assertEquals(7, RESTCallHelper.executeCall(api.value()));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    void loggingLeavesOctetStreamBodiesOut() {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The interceptor's output reaches this logger, so the handler collects each logged line
        // for the checks below.
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        logger.addHandler(handler);
        try {
            Api api = builder().enableHttpLoggingInterceptor().build(Api.class);
            server.enqueue(json("{\"code\":0,\"data\":1}"));
            server.enqueue(json("{\"code\":0,\"data\":2}"));

            RESTCallHelper.executeCall(api.upload(RequestBody.create(MediaType.parse("application/octet-stream"), "secret-bytes")));
            RESTCallHelper.executeCall(api.upload(RequestBody.create(MediaType.parse("application/json"), "{\"visible\":true}")));
        } finally {
            // Removed in finally so the handler stops collecting even if a call throws.
            logger.removeHandler(handler);
        }

        assertTrue(lines.stream().anyMatch(l -> l.contains("{\"visible\":true}")), lines.toString());
        assertTrue(lines.stream().anyMatch(l -> l.contains("Content-Type: application/octet-stream")), lines.toString());
        // The octet-stream request still logs its Content-Type, but its body text must not appear.
        assertFalse(lines.stream().anyMatch(l -> l.contains("secret-bytes")), lines.toString());
    }
}
