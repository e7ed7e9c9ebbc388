/*
 * Status values for an append upload, each tied to a lowercase name.
 */
package com.solnofen.file.enums;

public enum AppendFileStatus {
	NOTSTART("notstart"), // 未开始上传
	UPLOADING("uploading"), // 上传中
	PAUSE("pause"),
	COMPLETE("complete"); // 上传完成
	
	private String name;
	
	private AppendFileStatus(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * Matches the name case-insensitively, so "Uploading" gives UPLOADING; unknown or null input
	 * returns null.
	 */
	public static AppendFileStatus parse(String name) {
		for (AppendFileStatus e : AppendFileStatus.values()) {
			if (e.name.equalsIgnoreCase(name)) {
				return e;
			}
		}
		return null;
	}
}
