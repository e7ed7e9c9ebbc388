/*
 * Lists the two ways a discount can apply, by price or by limit.
 */
package com.solnofen.api.enums;

public enum DiscountTypeEnum {

	/** 按照价格折扣 **/
	PRICE, 
	/** 按照额度折扣 **/
	LIMIT;
	
}
