package com.solnofen.exception;

/**
 * A checked exception that carries no error code, unlike SolnofenRuntimeException.
 */
public class SolnofenException extends Exception {
    private static final long serialVersionUID = 8224697522858941219L;

    public SolnofenException() {}

    public SolnofenException(String message) {
        super(message);
    }

    public SolnofenException(String message, Throwable e) {
        super(message, e);
    }
}
