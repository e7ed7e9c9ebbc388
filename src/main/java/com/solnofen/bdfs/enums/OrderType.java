package com.solnofen.bdfs.enums;

/**
 * 排序类型
 */
public enum OrderType {
	/**
	 * 降序
	 */
    DESC,
	/**
	 * 升序
	 */
    ASC,
}
