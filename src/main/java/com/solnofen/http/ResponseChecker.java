/*
 * Contract for inspecting an OkHttp response, allowed to throw IOException.
 */
package com.solnofen.http;

import com.squareup.okhttp.Response;

import java.io.IOException;

public interface ResponseChecker {

	public void checkResponse(Response response) throws IOException;
}
