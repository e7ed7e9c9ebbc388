/*
 * Wraps two OkHttp logging interceptors and picks one for each request. Most requests go to the
 * full one; a request whose body's media type is excluded goes to a copy capped at headers. Both
 * copies start at the library's default level, NONE, until setLevel is called.
 */
package com.gardevik.paas.foundation.restclient;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;

/**
 * Logs as HttpLoggingInterceptor does at the level set, but a request whose content type is one
 * of the excluded types (type/subtype compared) is logged without bodies.
 */
public class CustomHttpLoggingInterceptor implements Interceptor {

    private final List<MediaType> excludeRequestBodyTypes;
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    private final HttpLoggingInterceptor withoutBodyInterceptor = new HttpLoggingInterceptor();

    public CustomHttpLoggingInterceptor(List<MediaType> excludeRequestBodyTypes) {
        this.excludeRequestBodyTypes = excludeRequestBodyTypes;
    }

    public CustomHttpLoggingInterceptor setLevel(HttpLoggingInterceptor.Level level) {
        interceptor.setLevel(level);
        // BODY is lowered to HEADERS for the excluded copy. Any other level is used as given, so
        // NONE, BASIC and HEADERS log the same on both paths.
        withoutBodyInterceptor.setLevel(level == HttpLoggingInterceptor.Level.BODY ? HttpLoggingInterceptor.Level.HEADERS : level);
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RequestBody body = chain.request().body();
        // A request without a body always goes through the full interceptor.
        if (body != null && isExcluded(body.contentType())) {
            return withoutBodyInterceptor.intercept(chain);
        }
        return interceptor.intercept(chain);
    }

    private boolean isExcluded(MediaType contentType) {
        // A missing content type or a null exclusion list means nothing is excluded.
        if (contentType == null || excludeRequestBodyTypes == null) {
            return false;
        }
        // Only type and subtype are compared, ignoring case, so parameters such as charset do not
        // matter: "text/plain; charset=UTF-8" matches an excluded "text/plain".
        return excludeRequestBodyTypes.stream().anyMatch(t -> StringUtils.equalsIgnoreCase(t.type(), contentType.type())
                && StringUtils.equalsIgnoreCase(t.subtype(), contentType.subtype()));
    }

}
