/*
 * Retrofit asks this factory for a converter for each body type, and it returns one for every type
 * in both directions. Because Retrofit uses the first factory that answers, any factory registered
 * after this one is never consulted for bodies.
 */
package com.gardevik.paas.foundation.restclient.generic.convert;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converts request and response bodies as JSON through Gson; a String response is the raw body
 * text.
 */
public class GenericConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson = new Gson();

    public static GenericConverterFactory create() {
        return new GenericConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == String.class) {
            // ResponseBody.string reads the whole body, closes it and returns its text.
            return ResponseBody::string;
        }
        return body -> {
            try {
                return gson.fromJson(body.charStream(), type);
            } finally {
                // The body is closed in finally, so the connection is released even when Gson
                // throws on malformed JSON.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serializes with the declared parameter type so generic types keep their element types,
        // and always labels the body as UTF-8 JSON.
        return value -> RequestBody.create(MEDIA_TYPE_JSON, gson.toJson(value, type));
    }

}
