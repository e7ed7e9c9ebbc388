/*
 * Three states of a file update: in progress, succeeded or failed.
 */
package com.solnofen.file.enums;

public enum FileUpdateStatus {

	UPDATING,
	SUCCESS,
	FAILURE;
}
