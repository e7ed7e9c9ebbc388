/*
 * Holds four string fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.solnofen.api.bean.request.function;

import lombok.Data;

@Data
public class FunctionChargeRequest {

    private String appType;

    private String function;

    private String chargeStatus;

    private String freeExpiry;

}
