/*
 * Describes how to order the children of a parent node of a given NodeType: the values to sort by
 * and whether to sort by name or id. The getters normalize the stored state, returning an empty
 * list for null values and falling back to name sorting.
 */
package com.solnofen.data.bean;

import com.solnofen.data.enums.NodeType;

import java.util.ArrayList;
import java.util.List;

public class TreeNodeSort {

	/**
	 * 按节点名称进行排序，默认值
	 */
	public static final String SORT_BY_NAME = "name";
	/**
	 * 按节点id进行排序
	 */
	public static final String SORT_BY_ID = "id";
    /**
     *  所需排序节点的父节点类型
     */
	private NodeType nodeType;
	/**
	 *  需排序的值（父节点如果为 CATEGORY 就是类目名称，LEVEL 就是楼层名称，楼层为名称的数字部分，SPACE 就是空间名称）
	 */
	private List<String> sortedValues = new ArrayList<>();

	/**
	 * 排序规则：按名称排序还是按 id 排序，默认按名称排序
	 */
	private String sortBy = SORT_BY_NAME;

	public TreeNodeSort() {
	}

	public TreeNodeSort(NodeType nodeType, List<String> sortedValues, String sortBy) {
		this.nodeType = nodeType;
		this.sortedValues = sortedValues;
		this.sortBy = sortBy;
	}

	public NodeType getNodeType() {
		return nodeType;
	}

	public List<String> getSortedValues() {
		// The fresh list is not stored, so adding to it leaves the field null.
		return sortedValues == null ? new ArrayList<>() : sortedValues;
	}

	public String getSortBy() {
		if (sortBy == null) {
			return SORT_BY_NAME;
		}
		// Matching is exact, so "ID" or " id" falls back to "name".
		if (SORT_BY_NAME.equals(sortBy) || SORT_BY_ID.equals(sortBy)) {
			return sortBy;
		} else {
			return SORT_BY_NAME;
		}
	}

	public void setNodeType(NodeType nodeType) {
		this.nodeType = nodeType;
	}

	public void setSortedValues(List<String> sortedValues) {
		this.sortedValues = sortedValues;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}
}
