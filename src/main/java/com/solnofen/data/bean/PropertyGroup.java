package com.solnofen.data.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 属性组
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PropertyGroup {
    /**
     * 属性组名称
     */
    private String group;
    /**
     * 属性项
     */
    private List<PropertyItem> items;
}
