/*
 * Records an item by posting its fastjson string to one fixed upload URL. The request uses HTTP
 * basic auth built from the credential's key and secret, and the response is then passed to the
 * checker.
 */
package com.solnofen.stat.record;

import com.alibaba.fastjson.JSON;
import com.solnofen.bean.Credential;
import com.solnofen.http.ExtHttpClient;
import com.solnofen.http.HttpHeader;
import com.solnofen.http.ResponseChecker;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class RemoteRecorder implements Recorder {

    /**
     * One client is created per recorder and reused for every post.
     */
    private ExtHttpClient httpClient = new ExtHttpClient();

    private ResponseChecker checker;

    private String recordUploadUrl;

    private Credential credential;

    public RemoteRecorder(ResponseChecker checker, Credential credential, String recordUploadUrl) {
        this.checker = checker;
        this.credential = credential;
        this.recordUploadUrl = recordUploadUrl;
    }

    @Override
    public void record(Object message) throws IOException {
        String body = JSON.toJSONString(message);
        HttpHeader headers = new HttpHeader();
        // Headers are rebuilt on each call. A null credential fails here with NullPointerException
        // before any request is sent.
        headers.addBasicAuthHeader(credential.getKey(), credential.getSecret());

        Response response = httpClient.post(recordUploadUrl, body, headers);
        // Any error on a bad response comes from the checker, since this method makes no status
        // check of its own.
        checker.checkResponse(response);
    }
}
