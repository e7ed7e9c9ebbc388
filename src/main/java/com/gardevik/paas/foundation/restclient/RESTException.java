/*
 * A runtime exception for failed REST calls that records the method and URL together with either a
 * body error code, an HTTP status or an underlying cause. Each constructor sets the fields it does
 * not receive to fixed markers: status 200 for body errors, code -1 for HTTP and I/O errors, and
 * status -1 when there is a cause.
 */
package com.gardevik.paas.foundation.restclient;

public class RESTException extends RuntimeException {
    private static final long serialVersionUID = 5232800682194546643L;

    private long errorCode;
    private String errorMessage;
    private String method;
    private String requestUrl;
    private int httpStatusCode;

    public RESTException(String method, String requestUrl, long errorCode, String errorMessage) {
        this.method = method;
        this.requestUrl = requestUrl;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;

        // Status 200 marks an error reported inside the body; toString uses it to choose the
        // error-code format.
        this.httpStatusCode = 200;
    }

    public RESTException(String method, String requestUrl, Throwable cause) {
        super(cause);

        this.method = method;
        this.requestUrl = requestUrl;
        this.errorCode = -1;
        // This fixed text replaces the cause's own message, which stays reachable only through
        // getCause.
        this.errorMessage = "other exception triggered, may be IO exception thrown by okhttp";

        // Since -1 is not 200, toString prints this case in the HTTP format with status -1.
        this.httpStatusCode = -1;
    }

    public RESTException(int httpErrorStatusCode, String method, String requestUrl, String response) {
        this.method = method;
        this.requestUrl = requestUrl;
        this.errorCode = -1;
        // Holds the raw response body text of the failed HTTP reply.
        this.errorMessage = response;

        this.httpStatusCode = httpErrorStatusCode;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMethod() {
        return method;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // Every status other than 200, including the -1 used for wrapped causes, takes the HTTP
        // format.
        if (httpStatusCode != 200) {
            return String.format("Calling %s %s error, http request error, status: %d, response: %s", method, requestUrl, httpStatusCode, errorMessage);
        } else {
            return String.format("Calling %s %s error, error code: %d, error message: %s", method, requestUrl, errorCode, errorMessage);
        }
    }

}
