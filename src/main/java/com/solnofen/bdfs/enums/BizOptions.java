package com.solnofen.bdfs.enums;

/**
 * 业务选项
 */
public enum BizOptions {
	/**
	 * 源地址
	 */
    SOURCE_URL,
	/**
	 * 策略
	 */
	POLICY,
}
