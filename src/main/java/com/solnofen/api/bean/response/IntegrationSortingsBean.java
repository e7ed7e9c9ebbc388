/*
 * Holds floor and specialty orderings as string lists; the setters store and the getters return
 * the list references they are given.
 */
package com.solnofen.api.bean.response;

import java.util.List;

public class IntegrationSortingsBean {

	/**
	 * Floors are stored as strings even though entries must be integers.
	 */
	List<String> floorSorting;		//楼层排序，规则是元素是整数且不能重复，按照从小到大排列；
	
	List<String> specialtySorting;	//专业排序，规则是元素不能重复，字典排序，其中底下专业不存在则作为新专业插入，底下专业可能存在新文件集成，但集成后的文件没有使用的专业，同一个专业不存在多个小专业

	public List<String> getFloorSorting() {
		return floorSorting;
	}

	public void setFloorSorting(List<String> floorSorting) {
		this.floorSorting = floorSorting;
	}

	public List<String> getSpecialtySorting() {
		return specialtySorting;
	}

	public void setSpecialtySorting(List<String> specialtySorting) {
		this.specialtySorting = specialtySorting;
	}
}
