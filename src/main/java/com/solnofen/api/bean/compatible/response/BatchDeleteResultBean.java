/*
 * Holds the outcome of a batch delete as two lists that callers fill through the getters, since
 * there are no setters.
 */
package com.solnofen.api.bean.compatible.response;

import java.util.LinkedList;
import java.util.List;

/**
 * 批量删除响应模型.
 *
 * @param <T> 要删除的数据类型
 */
public class BatchDeleteResultBean<T> {

    /**
     * 真正执行了删除的数据
     */
    private List<T> deleted;

    /**
     * 待删除，但是实际上并不存在的数据
     */
    private List<T> nonexistence;

    public BatchDeleteResultBean() {
        // Both lists start empty rather than null, so callers can add to them at once.
        this.deleted = new LinkedList<T>();
        this.nonexistence = new LinkedList<T>();
    }

    public List<T> getDeleted() {
        return deleted;
    }

    public List<T> getNonexistence() {
        return nonexistence;
    }
}
