/*
 * Holds the filters for looking up element ids: six string filters, an optional room with
 * tolerance types and boundary extensions along XY and Z, and paging fields. Lombok generates the
 * accessors, but the room has no generated getter and is read through fetchRoom. allFieldIsNull
 * tells whether any filter or room was given.
 */
package com.solnofen.data.bean;

import com.solnofen.data.enums.ToleranceType;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 获取构件id列表的查询参数。
 * 
 */
@Data
@NoArgsConstructor
public final class QueryElementIdsParam{
	private String specialty;
	private String floor;
	private String categoryId;
	private String family;
	private String familyType;
	private String systemType;
	private String roomId;
	// 上下容差类型。 默认：STRICT。
	private ToleranceType roomToleranceZ = ToleranceType.STRICT;
	// 水平方向容差类型。默认：ORDINARY
	private ToleranceType roomToleranceXY = ToleranceType.ORDINARY;
	
	// 房间边界的扩展距离
	private Double roomBoundaryExtensionXY = 0.0;
	private Double roomBoundaryExtensionZ = 0.0;
	/** 分页ID */
	private String paginationContextId;

	/** 分页-页码 */
	private Integer paginationNo;
	/** 分页-大小 */
	private Integer paginationSize;

	/**
	 * The generated getRoom is suppressed, so fetchRoom is the only reader of this field; the
	 * setter is still generated.
	 */
	@Getter(AccessLevel.NONE)
	private Room room;
	
	
	/**
	 * Sets only the six string filters; the other fields keep their defaults (STRICT, ORDINARY,
	 * 0.0, or null).
	 */
	public QueryElementIdsParam(String specialty, String floor, String categoryId, String family, String familyType,
			String systemType) {
		super();
		this.specialty = specialty;
		this.floor = floor;
		this.categoryId = categoryId;
		this.family = family;
		this.familyType = familyType;
		this.systemType = systemType;
	}
	
	/**
	 * 是否所有条件参数都为空。
	 */
	public boolean allFieldIsNull() {
		// roomId, the tolerance and extension fields and the paging fields are not checked, so a
		// param with only roomId set still returns true.
		return specialty == null && floor == null && categoryId == null && family == null && familyType == null
				&& systemType == null && room == null;
	}
	
	public Room fetchRoom() {
		return room;
	}
	
}
