/*
 * Maps migration status strings to constants, each with display text. parse matches
 * case-insensitively and returns null for null or unknown text, and the static checks are built on
 * it.
 */
package com.solnofen.api.enums;

/**
 * <AppMigration>的status字段对应枚举
 *
 */
public enum AppMigrationStatus {

    CREATED("created", "待迁移"),
    STARTED("started", "迁移中"),
    SUCCESS("success", "迁移完成"),
    FAILED("failed", "迁移失败");

    /**
     * 状态标识
     */
    private String value;

    /**
     * 展示文本
     */
    private String displayStr;

    AppMigrationStatus(String value, String displayStr) {
        this.value = value;
        this.displayStr = displayStr;
    }

    public String getValue() {
        return value;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public static AppMigrationStatus parse(String status) {
        if (status == null) {
            return null;
        }
        for (AppMigrationStatus item : values()) {
            // A null or unrecognised status, such as "done", yields null, so isSuccess, isFailed
            // and isCompleted all return false for it.
            if (item.value.equalsIgnoreCase(status)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 是否迁移成功
     */
    public static boolean isSuccess(String status) {
        return SUCCESS == parse(status);
    }

    /**
     * 是否迁移失败
     */
    public static boolean isFailed(String status) {
        return FAILED == parse(status);
    }

    /**
     * 迁移任务是否完成
     */
    public static boolean isCompleted(String status) {
        // Both success and failure count as completed; CREATED and STARTED do not.
        AppMigrationStatus enumStatus = parse(status);
        return enumStatus == SUCCESS || enumStatus == FAILED;
    }
}
