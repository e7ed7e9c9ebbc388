/*
 * Builds runtime exceptions from error codes, formatting each code's message pattern with caller
 * arguments.
 */
package com.solnofen.file.exception;

import com.solnofen.exception.SolnofenRuntimeException;
import com.solnofen.file.enums.FileExceptionCode;

import java.text.MessageFormat;

public class FileExceptionFactory {

    public static SolnofenRuntimeException create(Throwable e) {
        return new SolnofenRuntimeException(e);
    }

    public static SolnofenRuntimeException create(FileExceptionCode code,
            Throwable e, Object... args) {
        String msg = code.getMessageFormat();
        // With no arguments the raw pattern is kept; e.g. FILE_NOT_FOUND with "42" gives "file id:
        // [42]".
        if (args != null && args.length > 0) {
            msg = MessageFormat.format(msg, args);
        }
        return new SolnofenRuntimeException(code.getCode(), msg, e);
    }

    /**
     * Passes a null cause; a call with a code and one Throwable binds to the overload above
     * instead, as Throwable is more specific than Object.
     */
    public static SolnofenRuntimeException create(FileExceptionCode code, Object... args) {
        return create(code, null, args);
    }
}
