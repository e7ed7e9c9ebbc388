package com.solnofen.api.bean.response.clashDetective;

import lombok.Data;

/**
 * 选择集 item
 *
 */
@Data
public class ClashDetectiveSelectionItem {
	
	/**
	 * 文件id
	 */
	private Long fileId;
	
	/**
	 * 集成模型id
	 */
	private Long integrateId;
}
