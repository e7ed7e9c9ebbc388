/*
 * Pairs a modification type with the property group it applies to; setDefaultOrderNumber stamps
 * every item of that group with the order value 100000, overwriting any existing one.
 */
package com.solnofen.data.bean;

import com.solnofen.data.enums.PropertyModifyType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

/**
 * 修改属性模型
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PropertyModifyDto {

    /**
     * 修改类型
     */
    private PropertyModifyType modifyType;
    /**
     * 属性组
     */
    private PropertyGroup propertyGroup;

    private static int MAX_ORDER = 100000;
    public void setDefaultOrderNumber() {
        // Does nothing when the group is null or its item list is null or empty, since Spring's
        // CollectionUtils.isEmpty covers both cases.
        if(propertyGroup != null && !CollectionUtils.isEmpty(propertyGroup.getItems())){
            propertyGroup.getItems().forEach(it -> it.setOrderNumber(MAX_ORDER));
        }
    }
}
