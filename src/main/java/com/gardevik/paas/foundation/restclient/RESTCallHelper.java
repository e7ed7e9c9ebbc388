/*
 * Runs Retrofit calls synchronously and turns I/O failures into a RESTException carrying the
 * request method and URL. executeCall unwraps the data of a RESTResponse envelope, while the other
 * two return the converted body unchanged.
 */
package com.gardevik.paas.foundation.restclient;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class RESTCallHelper {

    public static final <T> T executeCall(Call<RESTResponse<T>> call) throws RESTException {
        Response<RESTResponse<T>> response;
        try {
            response = call.execute();
            // Retrofit gives a null body for non-2xx replies, so null is returned here instead of
            // failing on getData.
            if (response.body() == null) {
                return null;
            }
            return response.body().getData();
        } catch (IOException e) {
            throw new RESTException(call.request().method(), call.request().url().toString(), e);
        }
    }

    public static final ResponseBody genericExecuteCall(Call<ResponseBody> call) throws RESTException {
        try {
            return call.execute().body();
        } catch (IOException e) {
            throw new RESTException(call.request().method(), call.request().url().toString(), e);
        }
    }

    public static final <T> T executeCallWithOthers(Call<T> call) throws RESTException {
        try {
            return call.execute().body();
        } catch (RESTException re) {
            throw re;
        } catch (Exception e) {
            throw new RESTException(call.request().method(), call.request().url().toString(), e);
        }
    }

}
