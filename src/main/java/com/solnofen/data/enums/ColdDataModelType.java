package com.solnofen.data.enums;

/**
 * 冷数据模型类型
 */
public enum ColdDataModelType {
  /** 单模型*/
  SINGLE_MODEL,

  /** 集成模型*/
  INTEGRATE_MODEL;
}
