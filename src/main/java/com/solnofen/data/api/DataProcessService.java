package com.solnofen.data.api;

/**
 * 此接口用于处理数据的接口，如吸附文件等
 */

public interface DataProcessService {

    /**
     * 给上传的速度模型附件吸附源文件
     * @param fileId 速模模型id
     */
    void processModelData(String fileId);

    /**
     * 移除上传oss的模型数据
     * @param fileId 速模模型id
     */
    void removeModelData(Long fileId);
}
