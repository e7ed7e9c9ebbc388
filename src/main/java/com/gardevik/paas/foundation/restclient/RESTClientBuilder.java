/*
 * Assembles Retrofit service proxies over one OkHttp client and adds two interceptors. The outer
 * one attaches a bearer token, fails on non-2xx statuses and hands JSON bodies to a response
 * checker. The inner one retries requests that time out or return 504. Settings are collected on
 * shared OkHttp, Gson and Retrofit builders, and build turns them into a proxy for a given service
 * interface.
 */
package com.gardevik.paas.foundation.restclient;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RESTClientBuilder {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String AUTH_HEADER_NAME = "Authorization";
    protected static final String AUTH_HEADER_VALUE_FORMAT = "Bearer %s";

    private OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    private GsonBuilder gsonBuilder = new GsonBuilder();
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    private RESTResponseChecker responseChecker;
    private RESTTokenFetcher tokenFetcher;
    /**
     * Each timeout defaults to ten seconds.
     */
    private long connectTimeoutMilli = 10000;
    private long writeTimeoutMilli = 10000;
    private long readTimeoutMilli = 10000;
    /**
     * Extra attempts after the first; with 0, each request is sent once.
     */
    private int retryTimes = 0;
    /**
     * Set by the first build so that the interceptors and the converter factory are added to the
     * shared builders only once.
     */
    private boolean built = false;

    /**
     * Compares only type and subtype, ignoring case and parameters, so "application/json" without
     * a charset still matches; two nulls count as a match.
     */
    private static boolean _matchMediaType(MediaType t1, MediaType t2) {
        if (t1 == null && t2 == null) {
            return true;
        } else if (t1 == null || t2 == null) {
            return false;
        }

        return StringUtils.equalsIgnoreCase(t1.type(), t2.type())
                && StringUtils.equalsIgnoreCase(t1.subtype(), t2.subtype());
    }

    private static RESTResponseChecker _createDefaultResponseChecker() {
        return new DefaultResponseChecker();
    }

    /**
     * Reading the buffer consumes its bytes, so the response body cannot be read again afterwards.
     */
    private static String _extractString(ResponseBody responseBody, Charset charset) throws IOException {
        BufferedSource source = responseBody.source();// Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        return buffer.readString(charset);
    }

    private void _applyHttpInterceptor() {
        // The checker and fetcher are captured when the first build runs, so calling
        // responseChecker or tokenFetcher afterwards has no effect on the built clients.
        final RESTResponseChecker checker = responseChecker == null ? _createDefaultResponseChecker() : responseChecker;
        final RESTTokenFetcher fetcher = tokenFetcher;
        httpClientBuilder.addInterceptor(new Interceptor() {
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // add auth header if token fetcher available
                if (fetcher != null) {
                    String originAuthHeaderValue = request.headers().get(AUTH_HEADER_NAME);
                    // An Authorization header set by the caller takes precedence. A token is
                    // fetched only when that header is absent or empty, and a null or empty token
                    // leaves the request unchanged.
                    if (originAuthHeaderValue == null || originAuthHeaderValue.isEmpty()) {
                        String token = fetcher.fetch();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().addHeader(AUTH_HEADER_NAME, String.format(AUTH_HEADER_VALUE_FORMAT, token)).build();
                        }
                    }
                }

                Response response = chain.proceed(request);

                ResponseBody responseBody = response.body();

                // The charset comes from the content type's charset parameter, and UTF-8 is used
                // when there is no content type or no such parameter.
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                

                //check status code of REST api
                if (!response.isSuccessful()) {
                    throw new RESTException(response.code(),
                            request.method(), request.url().toString(),
                            _extractString(responseBody, charset));
                }

                // Only JSON replies are checked; other bodies, such as binary downloads, pass
                // through unread.
                if (_matchMediaType(MEDIA_TYPE_JSON, contentType)) {
                    //content type is json, check code of json
                    String bodyString = _extractString(responseBody, charset);
                    checker.check(request, bodyString);

                    // Reading the body consumed it, so a new body is built from the saved string
                    // for Retrofit's converter to parse.
                    return response.newBuilder()
                            .body(ResponseBody.create(responseBody.contentType(), bodyString))
                            .build();
                } else {
                    return response;
                }
            }
        });
    }

    private void _applyTimeoutRetryInterceptor() {
        httpClientBuilder.addInterceptor(new Interceptor() {
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                
                Response response = null;

                // Because i is incremented in the condition, the body sees i from 1 to retryTimes
                // + 1. With retryTimes 2, that means three attempts.
                for (int i = 0, tryTimes = RESTClientBuilder.this.retryTimes + 1; i++ < tryTimes;) {
                    // Before each retry, a response other than 504 ends the loop and is returned.
                    // A 504 is closed to release its connection, and a null response means the
                    // last attempt timed out.
                    if (i > 1) {
                        if(response != null) {
                            if(response.code() != 504) {
                                return response;
                            }
                            response.close();
                        }
                         
                        // An interrupt during the back-off ends the retries; the thread's
                        // interrupt flag is restored.
                        try {
                            // The wait before attempt i uses i - 1, so the first retry waits
                            // 500–599 ms and the second waits 1500–1599 ms.
                            Thread.sleep(retryIntervalTime(i - 1));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException("retry interrupted");
                        }
                    }

                    try {
                        response = chain.proceed(request);
                    } catch (SocketTimeoutException e) {
                        if (i == tryTimes) {
                            throw e;
                        }
                    }
                }

                // After the last attempt this may still be a 504, which the outer interceptor then
                // rejects as unsuccessful.
                return response;
            }
        });
    }

    /**
     * This runs on the first build call only, so services built later from one builder share the
     * interceptors. The order puts the checking interceptor outermost, wrapping the retry loop.
     */
    private void _applyInterceptors() {
        _applyHttpInterceptor();
        _applyTimeoutRetryInterceptor();
    }

    /**
     * Computed as (times - 1) * 1000 + 500 plus a random 0–99 ms; for example, times 3 gives
     * 2500–2599 ms.
     */
    private long retryIntervalTime(int times) {
        return (times - 1) * 1000 + 500 + new Random().nextInt(100);
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> service) {
        boolean firstBuild = !built;
        built = true;
        if (firstBuild) {
            _applyInterceptors();
        }

        // Timeouts are read on every build, so changes made between builds do reach clients built
        // later.
        OkHttpClient httpClient = this.httpClientBuilder
                .connectTimeout(connectTimeoutMilli, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMilli, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMilli, TimeUnit.MILLISECONDS)
                .build();

        Gson gson = this.gsonBuilder.create();

        // Each build puts its newly built client on the shared Retrofit builder, replacing the
        // previous one.
        this.retrofitBuilder.client(httpClient);
        // Only the first build adds the Gson converter factory, so later Gson settings do not
        // reach services built later.
        if (firstBuild) {
            retrofitBuilder = retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        }

        Retrofit retrofit = retrofitBuilder.build();

        return retrofit.create(service);
    }

    public RESTClientBuilder registerJSONTypeAdapter(Type type, Object typeAdapter) {
        this.gsonBuilder.registerTypeAdapter(type, typeAdapter);

        return this;
    }

    public RESTClientBuilder serviceBaseUrl(String baseUrl) {
        // Retrofit's build fails if no base URL was set before build is called.
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public RESTClientBuilder responseChecker(RESTResponseChecker responseChecker) {
        this.responseChecker = responseChecker;

        return this;
    }

    public RESTClientBuilder tokenFetcher(RESTTokenFetcher tokenFetcher) {
        this.tokenFetcher = tokenFetcher;

        return this;
    }

    /**
     * Negative counts are ignored and the previous value is kept.
     */
    public RESTClientBuilder timeoutRetryTimes(int retryTimes) {
        if (retryTimes >= 0) {
            this.retryTimes = retryTimes;
        }

        return this;
    }

    /**
     * A non-positive value leaves that timeout unchanged, so passing 0 keeps the current setting.
     */
    public RESTClientBuilder timeoutMilli(long connect, long write, long read) {
        if (connect > 0) {
            this.connectTimeoutMilli = connect;
        }

        if (write > 0) {
            this.writeTimeoutMilli = write;
        }

        if (read > 0) {
            this.readTimeoutMilli = read;
        }

        return this;
    }

    public RESTClientBuilder enableHttpLoggingInterceptor() {
        // By default, octet-stream request bodies are left out of the log.
        List<MediaType> excludeRequestBodyTypes = Collections.singletonList(MediaType.parse("application/octet-stream"));
        return enableHttpLoggingInterceptor(excludeRequestBodyTypes);
    }

    public RESTClientBuilder enableHttpLoggingInterceptor(List<MediaType> excludeRequestBodyTypes) {
        CustomHttpLoggingInterceptor loggingInterceptor = new CustomHttpLoggingInterceptor(excludeRequestBodyTypes);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs interceptors in the order they were added. If this is called before the
        // first build, logging wraps the checking and retry interceptors; if called after, it sits
        // inside them.
        httpClientBuilder.addInterceptor(loggingInterceptor);
        return this;
    }

    public RESTClientBuilder enableGsonComplexMapKeySerialization() {
        gsonBuilder.enableComplexMapKeySerialization();
        return this;
    }

    public RESTClientBuilder setGsonserializeNulls() {
        gsonBuilder.serializeNulls();
        return this;
    }

    /**
     * Gson takes a java.text.DateFormat style constant here, not a pattern string.
     */
    public RESTClientBuilder setGsonDateFormat(int pattern) {
        gsonBuilder.setDateFormat(pattern);
        return this;
    }

    public RESTClientBuilder setGsonFieldNamingPolicy(FieldNamingPolicy policy) {
        gsonBuilder.setFieldNamingPolicy(policy);
        return this;
    }

    public RESTClientBuilder setGsonPrettyPrinting() {
        gsonBuilder.setPrettyPrinting();
        return this;
    }

    public RESTClientBuilder setGsonVersion(double version) {
        gsonBuilder.setVersion(version);
        return this;
    }

}
