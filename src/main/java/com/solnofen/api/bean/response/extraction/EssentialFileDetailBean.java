/*
 * Holds the details of one summary-extraction file as a mutable response bean with nine fields,
 * each with a plain getter and a setter. The setters return the same instance, so a caller can
 * fill the bean in one chained expression such as new
 * EssentialFileDetailBean().setEssentialId(1L).setModelId(m). Lombok generates equals, hashCode
 * and toString from every field, so two beans holding the same values compare equal.
 */
package com.solnofen.api.bean.response.extraction;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 摘要提取文件详情
 * 
 *
 */
@EqualsAndHashCode
@ToString
public class EssentialFileDetailBean {

	/**
	 * 摘要提取Id
	 */
	private Long essentialId;
	
	/**
	 * 模型Id
	 */
	private String modelId;
	
	/**
	 * 模型版本号
	 */
	private String transformation;
	
	/**
	 * 来源Id:如果摘要提取来源为转换,则表述转换Id,否则表述文件Id
	 */
	private Long sourceId;
	
	/**
	 * 摘要提取来源类型,转换和文件
	 */
	private String sourceType;

	/**
	 * 摘要提取数据包id
	 */
	private String databagId;
	
	/**
	 * AppKey
	 */
	private String appKey;
	
	/**
	 * 项目ID
	 */
	private Long projectId;
	
	/**
	 * 租户ID
	 */
	private String tenantId;

	/**
	 * Getters return the stored value as is; any field never set stays null, including the boxed
	 * Long ids.
	 */
	public Long getEssentialId(){
		return essentialId;
	}

	public String getModelId(){
		return modelId;
	}

	public String getTransformation(){
		return transformation;
	}

	public Long getSourceId(){
		return sourceId;
	}

	public String getSourceType(){
		return sourceType;
	}

	public String getDatabagId(){
		return databagId;
	}

	public String getAppKey(){
		return appKey;
	}

	public Long getProjectId(){
		return projectId;
	}

	public String getTenantId(){
		return tenantId;
	}

	/**
	 * Each setter stores its argument unchanged, null included, and returns this rather than void
	 * so that calls can be chained.
	 */
	public EssentialFileDetailBean setEssentialId(Long essentialId){
		this.essentialId = essentialId;
		return this;
	}

	public EssentialFileDetailBean setModelId(String modelId){
		this.modelId = modelId;
		return this;
	}

	public EssentialFileDetailBean setTransformation(String transformation){
		this.transformation = transformation;
		return this;
	}

	public EssentialFileDetailBean setSourceId(Long sourceId){
		this.sourceId = sourceId;
		return this;
	}

	public EssentialFileDetailBean setSourceType(String sourceType){
		this.sourceType = sourceType;
		return this;
	}

	public EssentialFileDetailBean setDatabagId(String databagId){
		this.databagId = databagId;
		return this;
	}

	public EssentialFileDetailBean setAppKey(String appKey){
		this.appKey = appKey;
		return this;
	}

	public EssentialFileDetailBean setProjectId(Long projectId){
		this.projectId = projectId;
		return this;
	}

	public EssentialFileDetailBean setTenantId(String tenantId){
		this.tenantId = tenantId;
		return this;
	}
}
