/*
 * Ways a file can arrive, each with a stored byte code and a name; only the byte code can be
 * parsed back.
 */
package com.solnofen.file.enums;

public enum FileUploadMode {

	GENERAL((byte)0, "general"), // 普通方式上传(一次上传)
	MULTIPART((byte)1, "multipart"), //上传（断点续传）
	URL((byte) 2, "url"), // 服务器pull方式获取
	OSS((byte) 3, "oss"), //oss直传方式
	DIRECT((byte) 4, "direct"), // 直接上传(OBJECT STORAGE)
	COPIED((byte) 5, "copied");

	private Byte value;
	private String name;

	private FileUploadMode(Byte value, String name) {
		this.value = value;
		this.name = name;
	}

	public Byte getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static FileUploadMode parse(Byte value) {
		for (FileUploadMode e : FileUploadMode.values()) {
			if (e.value.equals(value)) {
				return e;
			}
		}
		return null;
	}

	/**
	 * True only for byte codes 2 and 3; e.g. 4 parses to DIRECT, and null or an unknown code
	 * parses to null, both giving false.
	 */
	public static boolean isPull(Byte value) {
		final FileUploadMode mode = parse(value);
		return mode == URL || mode == OSS;
	}
}
