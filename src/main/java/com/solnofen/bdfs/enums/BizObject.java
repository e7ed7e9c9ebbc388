package com.solnofen.bdfs.enums;

/**
 * 业务对象
 */
public enum BizObject {
	/**
	 * 对象item
	 */
    OBJECT_ITEM,
}
