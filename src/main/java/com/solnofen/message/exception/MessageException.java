package com.solnofen.message.exception;

/**
 * Raised when a message cannot be sent, received or changed in its queue.
 */
public class MessageException extends Exception {
    /**
     * Fixed so serialized instances stay readable when the class is recompiled.
     */
    private static final long serialVersionUID = 4286151396512373201L;

    public MessageException(String message) {
        super(message);
    }

    public MessageException(Throwable cause) {
        super(cause);
    }
}
