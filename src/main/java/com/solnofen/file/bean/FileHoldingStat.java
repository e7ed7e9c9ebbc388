/*
 * Mutable holder pairing an app key with a total file length and file count; the fields are public
 * and also reachable through plain getters and setters.
 */
package com.solnofen.file.bean;

public class FileHoldingStat {
	
	public String appKey;
	public Long fileLength;
	public Long fileCount;
	
	
	public String getAppKey() {
		return appKey;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public Long getFileLength() {
		return fileLength;
	}
	public void setFileLength(Long fileLength) {
		this.fileLength = fileLength;
	}
	public Long getFileCount() {
		return fileCount;
	}
	public void setFileCount(Long fileCount) {
		this.fileCount = fileCount;
	}
	
	
}
