/*
 * Final state of a stored file, each value carrying a byte code (0, 99, -1) and a lowercase name,
 * with lookups by either.
 */
package com.solnofen.file.enums;

public enum FileStatus {

	UPLOADING((byte) 0, "uploading"), SUCCESS((byte) 99, "success"), FAILURE((byte) -1, "failure");

	private Byte value;
	private String name;

	private FileStatus(Byte value, String name) {
		this.value = value;
		this.name = name;
	}

	public Byte getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	/**
	 * Compares with equals, so a null or unlisted byte yields null rather than an exception.
	 */
	public static FileStatus parse(Byte value) {
		for (FileStatus e : FileStatus.values()) {
			if (e.value.equals(value)) {
				return e;
			}
		}
		return null;
	}

    public static FileStatus parse(String name) {
        for (FileStatus e : FileStatus.values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                return e;
            }
        }
        return null;
    }
}
