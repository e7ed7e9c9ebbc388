/*
 * Sends JSON POST requests through one OkHttp client held per instance. Any headers in an
 * HttpHeader are copied onto the request, which then runs synchronously.
 */
package com.solnofen.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

public class ExtHttpClient {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built once per instance and reused for every post, so calls share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the body as JSON with the given headers; the caller checks and closes the response.
     */
    public Response post(String url, String body, HttpHeader headers) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE_JSON, body));
        // A null headers argument sends the request with no extra headers.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // execute() blocks until the response arrives and throws IOException on network failure,
        // while error statuses still return normally.
        return client.newCall(builder.build()).execute();
    }
}
