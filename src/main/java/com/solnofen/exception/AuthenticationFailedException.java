/*
 * A runtime exception whose code is always "authentication.failed"; its constructors differ only
 * in the message and cause they pass on.
 */
package com.solnofen.exception;

public class AuthenticationFailedException extends SolnofenRuntimeException {
	private static final long serialVersionUID = -4745698135248384217L;
	
	private final static String CODE = "authentication.failed";

	public AuthenticationFailedException() {
		super(CODE);
	}
	public AuthenticationFailedException(String message) {
		super(CODE,message);
	}
	
	public AuthenticationFailedException(String message, Throwable e) {
		super(CODE,message, e);
	}

}
