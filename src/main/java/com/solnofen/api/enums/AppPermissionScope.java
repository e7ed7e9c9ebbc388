/*
 * Lists the permission scopes by their string value; parse matches case-insensitively and returns
 * null when nothing matches.
 */
package com.solnofen.api.enums;

/**
 *  权限作用域
 */
public enum AppPermissionScope {

    APP("app"), //是该 appKey 的应用权限
    GLOBAL("global"), //是该用户的全局权限（被邀请拥有该权限的用户可在该用户的所有应用下使用该权限）
    BAKE("bake"); //是该用户的烘焙时长权限（被邀请拥有该权限的用户可在该用户的应用下使用烘焙时长服务）

    private String value;

    AppPermissionScope(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static AppPermissionScope parse(String value) {
        for (AppPermissionScope s : AppPermissionScope.values()) {
            // A null value matches nothing, since equalsIgnoreCase returns false for null, so the
            // result is null.
            if (s.getValue().equalsIgnoreCase(value)) return s;
        }
        return null;
    }
}
