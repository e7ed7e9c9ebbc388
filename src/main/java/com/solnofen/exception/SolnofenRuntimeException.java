/*
 * A runtime exception carrying a string error code alongside its message. Constructors set the
 * code and may format the message with MessageFormat and attach a cause.
 */
package com.solnofen.exception;

import java.text.MessageFormat;

public class SolnofenRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 3960592581471439923L;
	
	public static final String DEFAULT_CODE = "system.error";
	
	/**
	 * The field initializer gives "system.error" to any instance whose constructor does not call
	 * setCode, such as the cause-only one.
	 */
	private String code = DEFAULT_CODE;
	
	public SolnofenRuntimeException(){
		new SolnofenRuntimeException(DEFAULT_CODE);
	}

	public SolnofenRuntimeException(String code) {
		setCode(code);
	}
	public SolnofenRuntimeException(String code, String message) {
		super(message);
		setCode(code);
	}

	public SolnofenRuntimeException(Throwable e) {
		super(e);
	}
	public SolnofenRuntimeException(String code, String message, Throwable e) {
		super(message, e);
		setCode(code);
	}

	/**
	 * The message is a MessageFormat pattern, so "Item {0} missing" with 42 gives "Item 42
	 * missing". A call passing only a code and a message picks the two-argument constructor and is
	 * not formatted.
	 */
	public SolnofenRuntimeException(String code, String message, Object... arguments) {
		super(MessageFormat.format(message, arguments));
		setCode(code);
	}

	/**
	 * Java prefers the non-varargs overload for a code, a message and a Throwable, so this
	 * constructor is reached only when format arguments follow the cause.
	 */
	public SolnofenRuntimeException(String code, String message, Throwable e, Object... arguments) {
		super(MessageFormat.format(message, arguments), e);
		setCode(code);
	}

	public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
