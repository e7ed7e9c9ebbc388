/*
 * Checked exception that a message listener throws to report failed handling, carrying a message,
 * a cause or both.
 */
package com.solnofen.message.exception;

public class MessageHandleException extends Exception {
    private static final long serialVersionUID = -3871844273237176882L;

    public MessageHandleException(String message) {
        super(message);
    }

    public MessageHandleException(Throwable cause) {
        super(cause);
    }

    public MessageHandleException(String message, Throwable cause) {
        super(message, cause);
    }
}
