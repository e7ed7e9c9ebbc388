package com.gardevik.paas.foundation.restclient.generic.client;

import com.gardevik.paas.foundation.restclient.RESTException;

import retrofit2.Call;
import retrofit2.Response;

public class GenericCallHelper {
    /**
     * Blocks on the calling thread and returns only the body; a non-2xx status raises a
     * RESTException with the status and the error body.
     */
    public final static <T> T executeCall(Call<T> call) {
        try {
            Response<T> response = call.execute();
            if (!response.isSuccessful()) {
                throw new RESTException(response.code(), call.request().method(), call.request().url().toString(), response.errorBody().string());
            }
            return response.body();
        } catch (RESTException e) {
            throw e;
        } catch (Exception e) {
            // Any failure, including I/O and conversion errors, is wrapped with the request method
            // and URL.
            throw new RESTException(call.request().method(), call.request().url().toString(), e);
        }
    }
}
