package com.gardevik.paas.foundation.restclient;

/**
 * The JSON envelope of a REST reply: code, message and the payload in data. The code is kept as
 * text, since it arrives as a string or a number.
 */
public class RESTResponse<T> {

    /**
     * The code is held as text, so compare codes with equals on strings, not as numbers.
     */
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
