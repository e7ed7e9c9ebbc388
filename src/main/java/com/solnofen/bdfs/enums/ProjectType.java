package com.solnofen.bdfs.enums;

/**
 * 项目类型
 */
public enum ProjectType {
	/**
	 * 一般
	 */
	NORMAL,
	/**
	 * 默认
	 */
	DEFAULT,
}
