/*
 * Holds a file length and a file count for one bucket id, all as nullable Longs; the fields are
 * public and also have accessors, so either route reads and writes the same values.
 */
package com.solnofen.bdfs.bean;

public class ObjectItemHoldingStat {

	public Long bucketId;
	public Long fileLength;
	public Long fileCount;
	public Long getBucketId() {
		return bucketId;
	}
	public void setBucketId(Long bucketId) {
		this.bucketId = bucketId;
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
