/*
 * Wraps a list of clash check entries, each pairing the A and B file ids and integrated model ids
 * with a creation time.
 */
package com.solnofen.api.bean.response.clashDetective;

import com.alibaba.fastjson.annotation.JSONField;
import com.solnofen.bean.v1.GMT0Serializer;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 分页碰撞检查列表
 *
 */
@Data
public class ClashDetectiveListV1 {

	/**
	 * 碰撞检查列表
	 */
	private List<ClashItemBeanV1> items;

	/**
	 * createTime is a Date that fastjson writes out through GMT0Serializer, not a preformatted
	 * String.
	 */
	@Data
	public static class ClashItemBeanV1 {
		// 碰撞检查id
		private Long clashDetectiveId;
		// A集合id
		private Long fileIdA;
		// B集合id
		private Long fileIdB;
		// 集成模型 id
		private Long integrateIdA;
		// 集成模型 id
		private Long integrateIdB;
		// 创建时间【UTC+0:00】
		@JSONField(serializeUsing = GMT0Serializer.class)
		private Date createTime;
	}

}
