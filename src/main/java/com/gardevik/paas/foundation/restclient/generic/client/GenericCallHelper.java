package com.gardevik.paas.foundation.restclient.generic.client;

import com.gardevik.paas.foundation.restclient.RESTException;

import retrofit2.Call;
import retrofit2.Response;

public class GenericCallHelper {
    /**
     * Blocks on the calling thread and returns only the body, so a non-2xx status yields the
     * converted body and never an exception.
     */
    public final static <T> T executeCall(Call<T> call) {
        try {
            Response<T> response = call.execute();
            return response.body();
        } catch (Exception e) {
            // Any failure, including I/O and conversion errors, is wrapped with the request method
            // and URL.
            throw new RESTException(call.request().method(), call.request().url().toString(), e);
        }
    }
}
