/*
 * Validates a REST reply body shaped as a JSON object by streaming it with Gson's JsonReader,
 * pulling out the string code and message and skipping every other field. Read errors become a
 * RESTException; an accepted code ends silently, and anything else raises a runtime exception
 * carrying the code and message.
 */
package com.solnofen.http;

import com.solnofen.exception.SolnofenRuntimeException;
import com.gardevik.paas.foundation.restclient.RESTException;
import com.gardevik.paas.foundation.restclient.RESTResponseChecker;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.Request;

public class SolnofenResponseChecker implements RESTResponseChecker {

	@Override
	public void check(Request request, String responseString) throws RESTException {
		String url = request.url().toString();
		JsonReader jr = null;
		String code = null;
		String message = "";

		try {
			jr = new JsonReader(new StringReader(responseString));
			jr.beginObject();
			while (jr.hasNext()) {
				String key = jr.nextName();
				switch (key) {
				case "code":
					switch (jr.peek()) {
					case STRING:
						code = jr.nextString();
						break;
					default:
						// A numeric or null code is rejected here, reported with status -1.
						throw new RESTException(request.method(), url, -1L, "unrecognized code in response!");
					}
					break;
				case "message":
					if (JsonToken.STRING.equals(jr.peek())) {
						message = jr.nextString();
					} else {
						jr.skipValue();
					}
					break;
				case "data":
					jr.skipValue();
					break;
				default:
					jr.skipValue();
				}
			}
			jr.endObject();
			jr.close();
		} catch (IOException e) {
			throw new RESTException(request.method(), url, e);
		}

		// A missing code stays null and fails this test, e.g. {"message":"x"} throws with a null
		// code.
		if (!"success".equals(code) && !"bimfaceservice-0000".equals(code)) {
			throw new SolnofenRuntimeException(code, message);
		}

	}
}
