/*
 * Turns an HTTP response whose JSON body carries a non-zero code into a runtime exception, and
 * lets code 0 pass without effect.
 */
package com.solnofen.http.zgio;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.solnofen.exception.SolnofenRuntimeException;
import com.solnofen.http.ResponseChecker;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class ZhugeIoResponseChecker implements ResponseChecker {
	@Override
    public void checkResponse(Response response) throws IOException {
        String body = response.body().string();
        ResponseBean responseBean = JSONObject.parseObject(body, new TypeReference<ResponseBean>(){});
        // The error key ends with the returned code, so code 5 gives a key ending in .error.5.
        if (responseBean.getCode() != 0) {
            throw new SolnofenRuntimeException("zhuge.io.upload.error." + responseBean.getCode(), "error message" + responseBean.getMessage());
        }
    }
}
