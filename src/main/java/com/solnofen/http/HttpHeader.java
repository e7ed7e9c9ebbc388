/*
 * Collects request headers in insertion order, with a helper that builds a Basic Authorization
 * value from a key and secret as UTF-8 Base64.
 */
package com.solnofen.http;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

/**
 * The headers of a request.
 */
public class HttpHeader {

    private final Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        // A repeated name overwrites the earlier value but keeps its first position in the map.
        headers.put(name, value);
    }

    /**
     * Adds "Authorization: Basic base64(key:secret)".
     */
    public void addBasicAuthHeader(String key, String secret) {
        String credential = key + ":" + secret;
        addHeader("Authorization", "Basic " + Base64.encodeBase64String(credential.getBytes(StandardCharsets.UTF_8)));
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
