/*
 * Builds SolnofenRuntimeException instances, either wrapping a cause alone or taking a
 * DataExceptionCode, whose code becomes the exception's code and whose message format becomes its
 * message.
 */
package com.solnofen.data.exception;

import com.solnofen.data.enums.DataExceptionCode;
import com.solnofen.exception.SolnofenRuntimeException;

import java.text.MessageFormat;

public class ExceptionFactory {

	public static SolnofenRuntimeException create(Throwable e) {
		return new SolnofenRuntimeException(e);
	}

	public static SolnofenRuntimeException create(DataExceptionCode code, Object... args) {
		return ExceptionFactory.create(code, null, args);
	}
	
	/**
	 * The pattern goes through MessageFormat only when arguments are given. A pattern "{0}
	 * missing" with argument "id" yields "id missing"; with no arguments the raw pattern, braces
	 * included, is the message.
	 */
	public static SolnofenRuntimeException create(DataExceptionCode code, Throwable e, Object... args) {
		String msg = code.getMessageFormat();
		if (args != null && args.length > 0) {
			msg = MessageFormat.format(msg, args);
		}
		return new SolnofenRuntimeException(code.getCode(), msg, e);
	}

}
