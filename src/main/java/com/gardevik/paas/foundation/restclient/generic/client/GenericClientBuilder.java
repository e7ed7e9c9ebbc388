/*
 * Builds a Retrofit service proxy on an OkHttp client, with base URL, timeouts and extra
 * interceptors set by chained calls before build. The first build adds an interceptor that repeats
 * a request after a socket timeout or a 504 response, and registers GenericConverterFactory. The
 * OkHttp and Retrofit builders persist across builds, so settings made earlier carry into every
 * later service.
 */
package com.gardevik.paas.foundation.restclient.generic.client;

import com.gardevik.paas.foundation.restclient.generic.convert.GenericConverterFactory;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class GenericClientBuilder {
    private OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
    private Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    private long connectTimeoutMilli = 10000;
    private long writeTimeoutMilli = 10000;
    private long readTimeoutMilli = 10000;
    /**
     * The retry interceptor reads this field on each request, so a later timeoutRetryTimes call
     * also changes services already built.
     */
    private int retryTimes = 0; //default not retry;
    private boolean built = false;

    /**
     * Interceptors added before the first build run ahead of the retry interceptor; those added
     * after it run behind it, once per attempt.
     */
    public GenericClientBuilder addInterceptor(Interceptor interceptor) {
        httpClientBuilder.addInterceptor(interceptor);
        return this;
    }

    private void _applyTimeoutRetryInterceptor() {
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = null;
                int i = 0;
                // Attempts are retries plus one, so retryTimes 2 allows three calls to
                // chain.proceed.
                int tryTimes = retryTimes + 1;
                while (i++ < tryTimes) {
                    // From the second pass on, the earlier result decides whether to stop or to
                    // pause and try again.
                    if (i > 1) {
                        /*
                            no more retry once a response other than 504 Gateway Timeout has been received.
                         */
                        if (response != null && response.code() != 504) {
                            return response;
                        }
                        // A 504 being retried is closed so its connection is released before the
                        // next attempt.
                        if (response != null) {
                            response.close();
                        }

                        //if retry, make a delay.
                        try {
                            // An interrupt ends the retries and the interrupt flag is restored.
                            Thread.sleep(retryIntervalTime(i - 1));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException("retry interrupted");
                        }
                    }
                    // A timeout on an earlier attempt is swallowed and the loop moves on; only the
                    // last attempt's timeout reaches the caller.
                    try {
                        response = chain.proceed(request);
                    } catch (SocketTimeoutException timeoutException) {
                        if (i == tryTimes){
                            throw timeoutException;
                        }
                    }
                }
                // After the final attempt the response is returned even if it is still a 504.
                return response;
            }
        });
    }

    private void _applyInterceptors() {
        _applyTimeoutRetryInterceptor();
    }


    // gradually increase base on retry times, plus random 0~100
    private long retryIntervalTime(int times) {
        // Given i - 1, the pause before attempt two is 500 to 599 ms and before attempt three 1500
        // to 1599 ms.
        return (times - 1) * 1000 + 500 + new Random().nextInt(100);
    }

    public <T> T build(Class<T> service) {
        // Only the first call adds the retry interceptor and the converter factory, so services
        // built later from one builder share them.
        boolean firstBuild = !built;
        built = true;
        if (firstBuild) {
            _applyInterceptors();
        }
        OkHttpClient httpClient = httpClientBuilder.
                connectTimeout(connectTimeoutMilli, TimeUnit.MILLISECONDS).
                writeTimeout(writeTimeoutMilli, TimeUnit.MILLISECONDS).
                readTimeout(readTimeoutMilli, TimeUnit.MILLISECONDS).
                build();
        // Each build installs a newly built client on the shared Retrofit builder, replacing the
        // one from the previous build.
        retrofitBuilder.client(httpClient);
        if (firstBuild) {
            retrofitBuilder = retrofitBuilder.addConverterFactory(GenericConverterFactory.create());
        }
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(service);
    }

    public GenericClientBuilder serviceBaseUrl(String baseUrl) {
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public GenericClientBuilder timeoutRetryTimes(int retryTimes) {
        // A negative count is ignored and the previous value stays.
        if (retryTimes >= 0) {
            this.retryTimes = retryTimes;
        }
        return this;
    }

    public GenericClientBuilder timeoutMilli(long connect, long write, long read) {
        //if parameter <= 0, means not change. use default.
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

    public GenericClientBuilder enableHttpLoggingInterceptor(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(loggingInterceptor);

        return this;
    }


}
