package com.solnofen.api.bean.response;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 冷状态 databag 的信息
 */

@NoArgsConstructor
@Data
public class ColdDatabag {

	private String databagId;// databag uuid

	private String workerType;// 解析类型

	private Long extractId;// 解析类型的解析索引

	/**
	 * Sets only the id; workerType and extractId stay null until set separately.
	 */
	public ColdDatabag(String databagId) {
		this.databagId = databagId;
	}

}
