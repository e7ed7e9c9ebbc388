package com.solnofen.api.bean.response;

import lombok.Data;

/**
 * 翻译统计
 * 
 *
 */
@Data
public class StatSumBean {

	/**
	 * 成功翻译模型个数
	 */
	Long successSum;
	
	/**
	 * 失败翻译模型个数
	 */
	Long failureSum;
}
