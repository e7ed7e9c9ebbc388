package com.solnofen.http.zgio;

import lombok.Data;

/**
 * Reply of the event upload: code 0 is success.
 */
@Data
public class ResponseBean {
    /**
     * A reply without a code field leaves this at 0, the success value.
     */
    private int code;
    private String message;
}
