/*
 * Holds a snapshot of one app's account for a response: owner, account type, dates kept as
 * strings, expiry state, subscription flag, and U-point balances and counts, all as nullable
 * wrapper types.
 */
package com.solnofen.api.bean.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates the getters, setters, equals, hashCode, both constructors and a builder; the
 * explicit ToString prints each field with its name.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString(includeFieldNames = true)
public class AppAccountInfoBean {

  /**
   * 应用key
   */
  private String appKey;

  /**
   * 应用名称
   */
  private String appName;

  /**
   * 用户ID
   */
  private Long userId;

  /**
   * 账户类型
   */
  private String accountType;

  /**
   * 账户创建日期
   */
  private String createTime;

  /**
   * 账户到期日
   */
  private String expiryDate;

  /**
   * 到期停止服务日期
   */
  private String stopUsingTime;

  /**
   * 账户过期状态
   */
  private String expireStatus;

  /**
   * 选购套餐包是否会自动订阅
   */
  private Boolean autoSubscribe;

  /**
   * 剩余可用购买的uPoint数量，单位U点
   */
  private Long purchasedUPointsRemaining;

  /**
   * 剩余可用赠送的uPoint数量，单位U点
   */
  private Long giftUPointsRemaining;

  private Long countUsed;

  private Long countNearlyExpired;

  private Long countExpired;
  /**
   * 总剩余可用（赠送+购买）的uPoint数量，单位U点
   */
  private Long allResidualUCoin;
  /**
   * 充值次数
   */
  private Long rechargeCounts;

}
