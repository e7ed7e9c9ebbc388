/*
 * A distinct SolnofenException subtype that declares no members; callers catch it by type.
 */
package com.solnofen.data.essential.exception.graph;

import com.solnofen.exception.SolnofenException;

public class InvalidValueTypeException extends SolnofenException {
}
