/*
 * Receives each JSON response body with its request; throwing a RESTException fails that call.
 */
package com.gardevik.paas.foundation.restclient;

import okhttp3.Request;

public interface RESTResponseChecker {

    public void check(Request request, String responseString) throws RESTException;

}
