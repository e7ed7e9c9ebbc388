/*
 * Describes one function's permission setting as text: scope, status, user range, expiry and
 * charge state, with dates kept as unparsed strings.
 */
package com.solnofen.api.bean.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the eight fields in declaration order.
 */
@AllArgsConstructor
@Builder
@NoArgsConstructor
@Data
public class FunctionSettingBean {
	/**
	 * 功能
	 */
	private String function;
	/**
	 * 权限
	 */
	private String permission;
	/**
	 * 权限范围
	 */
	private String permissionRange;
	/**
	 * 权限状态
	 */
	private String permissionStatus;
	/**
	 * 适用人群
	 */
	private String userRange;
	/**
	 * 权限有效期至
	 */
	private String permissionExpiry;
	/**
	 * 收费状态
	 */
	private String chargeStatus;
	/**
	 * 免费期至
	 */
	private String freeExpiry;
}
