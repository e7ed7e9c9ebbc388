package com.gardevik.paas.foundation.restclient;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams an InputStream instead of buffering it. A length of -1 means the
 * length is unknown, and the body is then sent chunked.
 */
public class RESTStreamRequestBody extends RequestBody {

    private final MediaType contentType;
    /**
     * Unless it is -1, this must equal the number of bytes the stream yields.
     */
    private final long contentLength;
    private final InputStream inputStream;

    private RESTStreamRequestBody(MediaType contentType, long contentLength, InputStream inputStream) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.inputStream = inputStream;
    }

    public static RESTStreamRequestBody create(MediaType contentType, long contentLength, InputStream inputStream) {
        return new RESTStreamRequestBody(contentType, contentLength, inputStream);
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The stream is drained and closed here, so the body can be written only once.
        try (Source source = Okio.source(inputStream)) {
            sink.writeAll(source);
        }
    }

}
