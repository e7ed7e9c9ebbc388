/*
 * Describes a room on a floor by area, perimeter, property groups and an axis-aligned bounding
 * box. The copy constructor copies references, so a copy shares its bounding-box coordinates and
 * property list with the source.
 */
package com.solnofen.data.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 房间对象。
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class Room extends ObjectOnFloor {
	/** 面积 */
	private Double area;
	/** 周长 */
	private Double perimeter;
	/** 属性 */
	private List<PropertyGroup> properties;
	/** boundingBox(最小点) */
	protected Coordinate bboxMin;
	/** boundingBox(最大点) */
	protected Coordinate bboxMax;
	
	public Room(Room r) {
		super(r);
		this.area = r.area;
		this.perimeter = r.perimeter;
		this.properties = r.properties;
		this.bboxMin = r.bboxMin;
		this.bboxMax = r.bboxMax;
	}
	
	/**
	 * 沿x、y、z各方向扩展boundingBox，负值按0处理。
	 */
	public void extendBoundary(double x, double y, double z) {
		// Negative amounts are clamped to 0, so the box can only grow; with min x=1, max x=5 and
		// x=2 the result is min -1, max 7.
		x = (x<0D) ? 0D : x;
		y = (y<0D) ? 0D : y;
		z = (z<0D) ? 0D : z;
		
		// Both bounding-box corners must be non-null, and they are changed in place.
		this.bboxMin.setX(this.bboxMin.getX()-x);
		this.bboxMin.setY(this.bboxMin.getY()-y);
		this.bboxMin.setZ(this.bboxMin.getZ()-z);
		
		this.bboxMax.setX(this.bboxMax.getX()+x);
		this.bboxMax.setY(this.bboxMax.getY()+y);
		this.bboxMax.setZ(this.bboxMax.getZ()+z);
	}
}
