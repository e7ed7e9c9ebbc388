package com.solnofen.api.bean.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 账户额度剩余
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AccountAssetRemain {

    /**
     * 应用key
     */
    private String appKey;

    /**
     * 剩余额度，单位U点
     */
    private Long remainCount;
}
