/*
 * Wraps a failed external-file import in a SolnofenException with one fixed message; the Throwable
 * constructor keeps the underlying cause attached.
 */
package com.solnofen.data.essential.exception.graph;

import com.solnofen.exception.SolnofenException;

public class ImportDataFromExternalFileFailedException extends SolnofenException {
    private static final String EX_MESSAGE = "import data from external file failed";

    public ImportDataFromExternalFileFailedException() {
        super(EX_MESSAGE);
    }

    public ImportDataFromExternalFileFailedException(Throwable e) {
        super(EX_MESSAGE, e);
    }

}
