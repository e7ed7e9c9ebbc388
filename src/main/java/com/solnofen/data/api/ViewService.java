/*
 * Declares lookups for viewing models: the newest supported databag version, a view token for a
 * file of a given model type, and the ModelInfo that a token maps to.
 */
package com.solnofen.data.api;

import com.solnofen.data.bean.ModelInfo;
import com.solnofen.data.enums.ModelType;

public interface ViewService {

    /**
     * 获取最新支持的databag版本号
     */
    String getLatestSupportDatabagVersion();

    /**
     * 通过文件ID获取视图的token
     *
     * @param fileId 文件ID
     * @return 视图token
     */
    String getModelViewToken(Long fileId, ModelType modelType);

    /**
     * 获取指定viewToken对应的ModelInfo
     */
    ModelInfo getModelInfoByViewToken(String viewToken);
}
