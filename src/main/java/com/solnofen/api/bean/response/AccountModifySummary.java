/*
 * Carries the result of changing one app's account: its app key and, when the change failed, the
 * reason stored as a FailedReason constant name.
 */
package com.solnofen.api.bean.response;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 账户信息变更结果摘要信息
 */
@NoArgsConstructor
public class AccountModifySummary {

  /**
   * 应用key
   */
  @Getter
  @Setter
  private String appKey;

  /**
   * 变更信息失败原因，取值为 FailedReason 的名称，为空表示正常
   */
  @Getter
  @Setter
  private String failedReason;

  public AccountModifySummary(String appKey, FailedReason failedReason) {
    this.appKey = appKey;
    // A null reason leaves failedReason null, which marks the change as successful.
    if (failedReason != null) {
      this.failedReason = failedReason.name();
    }
  }

  public static enum FailedReason {

    APP_NOT_FOUND, APP_TYPE_UNALTERABLE
  }
}
