/*
 * Runs calls from a GenericClientBuilder client, set to retry once on timeout, against a
 * MockWebServer that is restarted for each test. GenericCallHelper.executeCall is expected to
 * return the plain JSON or text body with no envelope, retry a 504 once, and turn other error
 * statuses into RESTException.
 */
package com.gardevik.paas.foundation.restclient.generic.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.gardevik.paas.foundation.restclient.RESTException;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

class GenericClientBuilderTest {

    interface Api {
        @POST("echo")
        Call<Map<String, Object>> echo(@Body Map<String, Object> body);

        @GET("text")
        Call<String> text();
    }

    private MockWebServer server;
    private Api api;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        api = new GenericClientBuilder().serviceBaseUrl(server.url("/").toString()).timeoutRetryTimes(1).build(Api.class);
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    @Test
    void jsonAndTextBodies() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"a\",\"size\":3}"));
        server.enqueue(new MockResponse().setBody("{\"plain\":\"text\"}"));

        Map<String, Object> echoed = GenericCallHelper.executeCall(api.echo(Map.of("q", "x")));
        assertEquals("a", echoed.get("name"));
        // The JSON number 3 is expected back as the Double 3.0 in an Object-valued map, not as an
        // Integer.
        assertEquals(3.0, echoed.get("size"));
        // The request is checked as well: the Map argument must be sent as compact JSON.
        assertEquals("{\"q\":\"x\"}", server.takeRequest().getBody().readUtf8());

        // A String return type is expected to receive the body text unchanged, even though the
        // text looks like JSON.
        assertEquals("{\"plain\":\"text\"}", GenericCallHelper.executeCall(api.text()));
    }

    @Test
    void gatewayTimeoutIsRetried() {
        server.enqueue(new MockResponse().setResponseCode(504).setBody("<html>Gateway Timeout</html>"));
        server.enqueue(new MockResponse().setBody("done"));

        assertEquals("done", GenericCallHelper.executeCall(api.text()));
        // Two requests show that the 504 was retried once before the call succeeded.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    void errorStatusRaises() {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("no such text"));

        RESTException e = assertThrows(RESTException.class, () -> GenericCallHelper.executeCall(api.text()));
        assertEquals(404, e.getHttpStatusCode());
        assertEquals("no such text", e.getErrorMessage());
    }
}
