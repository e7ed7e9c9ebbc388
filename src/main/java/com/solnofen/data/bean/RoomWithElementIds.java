/*
 * Pairs a room, copied through Room's copy constructor, with the ids of its elements.
 */
package com.solnofen.data.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 房间和构件id。
 * 
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RoomWithElementIds extends Room {
	private List<String> elementIds;
	
	public RoomWithElementIds(Room room, List<String> elementIds) {
		// The bounding-box coordinates stay shared with the source room.
		super(room);
		this.elementIds = elementIds;
	}
}
