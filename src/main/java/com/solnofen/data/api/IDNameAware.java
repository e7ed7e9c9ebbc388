/*
 * Exposes an id and a name, and picks either one as the sort key: the id when sortById is true.
 */
package com.solnofen.data.api;

public interface IDNameAware<ID> {

    /**
     * 唯一标识
     */
    ID getId();

    /**
     * 名称
     */
    String getName();

    /**
     * 排序字段，按id还是名称排序
     * @param sortById true按id排序是也，false按名称排序
     */
    default Object getSortKey(boolean sortById){
        return sortById ? getId() : getName();
    }

}
