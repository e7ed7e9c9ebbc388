/*
 * Bundles the settings for merging source files into a new view: sources, floor mapping, property
 * overrides, sort orders, callback and a free-form JSON config string. The config string is parsed
 * lazily into a string map that is cached in internalConfigMap. setConfig clears that cache, so
 * the next read parses again, and hasConfig, isConfigSetTrue and sortedConfig all read through
 * getInternalConfigMap.
 */
package com.solnofen.api.bean.request.integrate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

/**
 * 合并生成新视图的请求bean
 *
 */
@Data
public class FileIntegrateRequest {

	/** 任务优先级 */
	private Byte priority;

	/** 合并配置 */
	private List<IntegrateSource> sources;

	/**楼层映射*/
	private List<FloorMappingItem> floorMapping;

	/**属性重设规则*/
	private List<ElementPropertyOverride> propertyOverrides;

	/**楼层顺序*/
	private List<String> floorSort;

	/**专业排序*/
	private List<String> specialtySort;

	/** 回调地址 */
	private String callback;

	/** 业务侧的业务id */
	private String sourceId;

	/** 整合文件名 */
	private String name;

	/** 规则文件ID列表 */
	private List<Long> ruleFileIds;

	/** 原始配置字符串，请调用getInternalConfigMap接口读取内容。
	 * 配置内容需要为json格式，key-value形式存储。
	 */
	@Setter(AccessLevel.NONE)
	private String config;

	/** 模型增量处理时，传入 */
	private Long parentIntegrateId;

	/** config的原始内容，使用JSON.parseObject解析后的版本 */
	private Map<String, String> internalConfigMap;


	/** 项目ID */
    private Long projectId;

    /** config的格式化内容的云端位置 */
    private String configFileObjectKey;

    private String configDigest;

	/**
	 * Clearing the cached map here keeps a later getInternalConfigMap from returning a map parsed
	 * from the previous string. Lombok's own setter is turned off for this field, so this is the
	 * only way to set it.
	 */
	public void setConfig(String config) {
		this.config = config;
		this.internalConfigMap = null;
	}

	/**
	 * Parses only on the first call after the cache is cleared. A null or blank config gives an
	 * empty HashMap, never null. Lombok still generates setInternalConfigMap, and a map stored
	 * that way is returned unchanged until setConfig runs.
	 */
	public Map<String, String> getInternalConfigMap() {
		if (this.internalConfigMap == null) {
			if (StringUtils.isBlank(this.config)) {
				this.internalConfigMap = new HashMap<>();
			} else {
				this.internalConfigMap = JSON.parseObject(this.config, new TypeReference<Map<String, String>>() {
				});
			}
		}
		return this.internalConfigMap;
	}

	public boolean isConfigSetTrue(String configKey) {
		return this.hasConfig(configKey, "true");
	}

	public boolean hasConfig(String key, String value) {
		Map<String, String> internalConfigMap = getInternalConfigMap();
		// A null value matches any present key. Otherwise the comparison ignores case, so
		// {"merge":"TRUE"} passes isConfigSetTrue("merge").
		return internalConfigMap.containsKey(key) && (value == null || value.equalsIgnoreCase(internalConfigMap.get(key)));
	}

	/**
	 * Returns null for a blank config. Otherwise the TreeMap orders the keys, so {"b":"1","a":"2"}
	 * becomes {"a":"2","b":"1"} and equal content always gives the same string.
	 */
	public String sortedConfig() {
		if (StringUtils.isBlank(this.config)) {
			return null;
		}
		TreeMap<String, String> treeMap = new TreeMap<>(this.getInternalConfigMap());
		return JSONObject.toJSONString(treeMap);
	}

	@Override
	public String toString() {
		// Leaves out configFileObjectKey and configDigest, and shows internalConfigMap only as
		// currently cached, which may be null before the first read.
		return "FileIntegrateRequest{" + "priority=" + priority + ", sources=" + sources + ", floorMapping="
				+ floorMapping + ", propertyOverrides=" + propertyOverrides + ", floorSort=" + floorSort
				+ ", specialtySort=" + specialtySort + ", callback='" + callback + '\'' + ", sourceId='" + sourceId
				+ '\'' + ", name='" + name + '\'' + ", ruleFileIds=" + ruleFileIds + ", config='" + config + '\''
				+ ", parentIntegrateId=" + parentIntegrateId + ", internalConfigMap=" + internalConfigMap
				+ ", projectId=" + projectId + '}';
	}
}
