/*
 * Parses a JSON response body as an object and raises a RESTException when its "code" field is
 * nonzero, with the "message" field as the error text. It reads tokens in one pass with Gson's
 * streaming reader, so the body is never bound to a Java type, and reader I/O failures are
 * rethrown as a RESTException wrapping the IOException.
 */
package com.gardevik.paas.foundation.restclient;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.Request;

public class DefaultResponseChecker implements RESTResponseChecker {

    @Override
    public void check(Request request, String responseString) throws RESTException {
        String url = request.url().toString();
        // A body with no "code" key leaves this at 0 and so passes the check.
        long code = 0;
        String message = "";
        try {
            JsonReader reader = new JsonReader(new StringReader(responseString));
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                switch (key) {
                case "code":
                    // The code may arrive as a JSON string such as "1001" or as the number 1001;
                    // both end up as the long 1001.
                    switch (reader.peek()) {
                    case STRING:
                        code = Long.parseLong(reader.nextString());
                        break;
                    case NUMBER:
                        code = reader.nextLong();
                        break;
                    default:
                        // This is not an IOException, so it leaves the try block unwrapped, with
                        // error code -1.
                        throw new RESTException(request.method(), url, -1, "unrecognized code in response!");
                    }
                    break;
                case "message":
                    // A JSON null message is consumed and the message stays empty.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        message = reader.nextString();
                    }
                    break;
                case "data":
                    reader.skipValue();
                    break;
                default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            reader.close();
        } catch (IOException e) {
            throw new RESTException(request.method(), url, e);
        }

        // Only a nonzero code fails; a code of 0 or a missing code lets the response through.
        if (code != 0) {
            throw new RESTException(request.method(), url, code, message);
        }
    }

}
