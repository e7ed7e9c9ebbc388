/*
 * Holds one page of items plus its number, size and total count.
 */
package com.solnofen.page;

import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class PagedList<T> {
    private List<T> list;
    private Integer pageNo;
    private Integer pageSize;
    private Long totalCount;
}
