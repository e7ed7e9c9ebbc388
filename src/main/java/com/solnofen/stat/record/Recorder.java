/*
 * Single-method contract for storing a stat item; implementations may signal failure with
 * IOException.
 */
package com.solnofen.stat.record;

import java.io.IOException;

public interface Recorder {
    void record(Object item) throws IOException;
}
