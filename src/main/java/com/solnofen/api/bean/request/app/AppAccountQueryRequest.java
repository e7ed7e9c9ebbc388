/*
 * Holds filter and sort options for an app account query. It can be created by the Lombok builder,
 * the all-arguments constructor, or setters, and every field may be null.
 */
package com.solnofen.api.bean.request.app;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AppAccountQueryRequest {
    private String appKey;
    private Long userId;
    private String appName;
    private List<String> accountTypes;
    private String expiryDateFrom;
    private String expiryDateTo;
    /**
     * Boxed, so null can be told apart from false.
     */
    private Boolean asc;
    private String sortField;
}
