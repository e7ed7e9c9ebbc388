package com.solnofen.data.enums;

/**
 * Order
 *
 */
public enum OrderType {
  /**
   * 降序,从大到小
   */
  DESC,
  /**
   * 升序,从小到大
   */
  ASC


}
