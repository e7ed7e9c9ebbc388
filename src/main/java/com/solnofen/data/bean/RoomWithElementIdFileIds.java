/*
 * Pairs a room, copied through Room's copy constructor, with the ids of its elements and their
 * file ids.
 */
package com.solnofen.data.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 房间和构件id（附带文件id）。
 * 
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class RoomWithElementIdFileIds extends Room {
	private List<ElementIdWithFileId> elementIdWithFileIds;
	
	public RoomWithElementIdFileIds(Room room, List<ElementIdWithFileId> elementIdWithFileIds) {
		// The bounding-box coordinates stay shared with the source room.
		super(room);
		this.elementIdWithFileIds = elementIdWithFileIds;
	}
}
