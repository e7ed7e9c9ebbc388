/*
 * Extends the SubModelBean response with a nested ModelInfo that carries the linked model's id and
 * type.
 */
package com.solnofen.api.bean.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class SubModelWithModelInfoBean extends SubModelBean {

	/**
	 * 关联模型信息
	 */
	private ModelInfo modelInfo;

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	public static class ModelInfo {
		private Long modelId;
		private String modelType;
	}
}
