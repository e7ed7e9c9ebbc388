package com.solnofen.api.bean.response;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 应用服务按日消耗统计
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppExpenseDailyStat {

  /**
   * 应用key
   */
  private String appKey;

  /**
   * 应用类型
   */
  private Byte appType;

  /**
   * 应用消耗内容
   */
  private String content;

  /**
   * 应用购买包消耗数量，单位U点
   */
  private Long purchaseExpendedCount;

  /**
   * 应用额优惠券消耗数量，单位U点
   */
  private Long expendedCount;

  /**
   * 消耗日期
   */
  private Date statDate;

}
