/*
 * Maps each sortable field name to the column it sorts by, mostly snake_case; name alone maps to
 * name.keyword.
 */
package com.solnofen.data.enums;

public enum OrderByColumnEnum {

    name("name.keyword"),
    appKey("app_key"),
    projectId("project_id"),
    fileItemId("file_item_id"),
    fileVersionId("file_version_id"),
    length("length"),
    cost("cost"),
    fileStatus("file_status"),
    suffix("suffix"),
    fileCreateTime("file_create_time"),
    translateCreateTime("translate_create_time"),
    workerCode("worker_code"),
    fileVersionIndex("file_version_index");

    private String value;



    OrderByColumnEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes the mapping for the whole JVM, since each enum constant is a single shared instance.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
