/*
 * Carries trade statistics as a statistics type, a total U-point count and a list of dated U-point
 * entries. The two constants are the values statType takes for monthly or daily statistics. The
 * setters store whatever they are given without checking it.
 */
package com.solnofen.api.bean.response;

import java.util.List;

public class TradeStatBean {
	/**
	 * 交易统计是按月
	 */
	public static final String STAT_BY_MONTH = "statByMonth";
	
	/**
	 * 交易统计是按天
	 */
	public static final String STAT_BY_DAY = "statByDay";

	/**
	 * 统计类型：按天/按月
	 */
	private String statType;

	/**
	 * 按月交易时，柱状图上方数值总数（单位：U点）
	 */
	private Long totalUPointCount;

	/**
	 * 计时费用
	 */
	private List<StatItem> items;

	public TradeStatBean() {
		super();
	}

	/**
	 * Keeps the given list reference as it is, so later changes to that list also show through
	 * this bean.
	 */
	public TradeStatBean(String statType, Long totalUPointCount, List<StatItem> items) {
		super();
		this.statType = statType;
		this.totalUPointCount = totalUPointCount;
		this.items = items;
	}

	public String getStatType() {
		return statType;
	}

	public void setStatType(String statType) {
		this.statType = statType;
	}

	public Long getTotalUPointCount() {
		return totalUPointCount;
	}

	public void setTotalUPointCount(Long totalUPointCount) {
		this.totalUPointCount = totalUPointCount;
	}

	public List<StatItem> getItems() {
		return items;
	}

	public void setItems(List<StatItem> items) {
		this.items = items;
	}

	/**
	 * 计时费用
	 */
	public static class StatItem {
		/**
		 * Held as a plain String; nothing here parses or checks its format.
		 */
		private String date;
		private Long uPointCount;

		public StatItem() {
			super();
		}

		public StatItem(String date, Long uPointCount) {
			super();
			this.date = date;
			this.uPointCount = uPointCount;
		}

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		/**
		 * The lower-case u after get keeps the JavaBeans property name uPointCount; a getter named
		 * getUPointCount would yield UPointCount instead.
		 */
		public Long getuPointCount() {
			return uPointCount;
		}

		public void setuPointCount(Long uPointCount) {
			this.uPointCount = uPointCount;
		}
	}
}
