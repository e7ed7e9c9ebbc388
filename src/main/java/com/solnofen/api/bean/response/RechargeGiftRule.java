package com.solnofen.api.bean.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 充值赠送规则显示
 * 
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RechargeGiftRule {

	/**
	 * 充值体积，单位：GB
	 */
	private Integer min;
	
	/**
	 * 充值体积，单位：GB
	 */
	private Integer max;
	
	/**
	 * 赠送流量百分比，单位：百分比
	 */
	private Integer giftRate;
}
