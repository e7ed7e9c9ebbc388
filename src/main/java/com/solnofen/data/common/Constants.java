/*
 * Shared constants declared in an interface, so every field is implicitly public static final:
 * tree-type codes, placeholder labels shown when a value is missing, property-group and paging
 * defaults.
 */
package com.solnofen.data.common;

public interface Constants {
    /**
     * The two tree types are told apart by these int codes, 1 and 2.
     */
    int SPECIALTY_TREE_TYPE = 1;
    int FLOOR_TREE_TYPE = 2;

    String EMPTY_DISPLAY = "-";
    String DEFAULT_EMPTY_SPECIALTY_DISPLAY = "未设专业";
    String DEFAULT_EMPTY_SYSTEMTYPE_DISPLAY = "未设系统类型";
    String DEFAULT_EMPTY_BUILDING_DISPLAY = "未设单体";
    String DEFAULT_EMPTY_FLOOR_DISPLAY = "自动";

    String SPECIALTY = "specialty";
    String FLOOR = "floor";

    String BASE_PROPERTY_GROUP = "基本属性";

    int DEFAULT_PAGE_SIZE = 50;
    int DEFAULT_PAGE = 1;
}
