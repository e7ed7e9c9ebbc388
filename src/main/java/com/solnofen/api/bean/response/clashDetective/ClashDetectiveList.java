package com.solnofen.api.bean.response.clashDetective;

import lombok.Data;

import java.util.List;

/**
 * 分页碰撞检查列表
 *
 */
@Data
public class ClashDetectiveList {

	/**
	 * 碰撞检查列表
	 */
	private List<ClashItemBean> items;

	/**
	 * Here createTime is a preformatted string, unlike ClashItemBeanV1, which holds a Date.
	 */
	@Data
	public static class ClashItemBean {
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
		private String createTime;
	}

}
