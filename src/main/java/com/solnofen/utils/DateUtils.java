package com.solnofen.utils;

import com.solnofen.exception.SolnofenRuntimeException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class DateUtils {
	
	public final static String DATA_FORMAT = "yyyy-MM-dd";
	
	public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	
	public final static Integer DEFAULT_DATE_QUERY_RANGE_MONTHS = 1;
	
	public final static Integer DEFAULT_DATE_QUERY_RANGE_DAYS = 31;
	
	/**
	 * 系统当前时间
	 * @return
	 */
	public static Date today() {
		return new Date();
	}
	
	/**
	 * 昨天
	 * @return
	 */
	public static Date yesterday() {
		return calDate(new Date(), -1);
	}
	
	/**
	 * 输入日期的最后一分钟（当天的 23:59:59）
	 * @param date
	 * @return
	 */
	public static Date lastMinute(Date date) {
		return strToDate(dateToStr(date) + " 23:59:59", TIME_FORMAT);
	}
	
	/**
	 * 输入日期的第一分钟（当天的 00:00:00）
	 * @param date
	 * @return
	 */
	public static Date firstMinute(Date date) {
		return strToDate(dateToStr(date) + " 00:00:00", TIME_FORMAT);
	}
	
	/**
	 * 计算n天前或n天后
	 * @param d 当前日期
	 * @param n 天数
	 * @return
	 */
	public static Date calDate(Date d, int n){
	    SimpleDateFormat f = new SimpleDateFormat(DATA_FORMAT);
	    String date = f.format(d);
	    // Format then parse drops the time of day, so the result is always at midnight.
	    d = strToDate(date);
	    Calendar ca = Calendar.getInstance();
		ca.setTime(d);
		ca.add(Calendar.DATE, n);
		d = ca.getTime();
		return d;
	}
	
	/**
	 * 计算n月前或n月后
	 * @param d 当前日期
	 * @param n 月数
	 * @return
	 */
	public static Date calDateByMonth(Date d, int n){
	    SimpleDateFormat f = new SimpleDateFormat(DATA_FORMAT);
	    String date = f.format(d);
	    d = strToDate(date);
	    Calendar ca = Calendar.getInstance();
		ca.setTime(d);
		ca.add(Calendar.MONTH, n);
		d = ca.getTime();
		return d;
	}

	/**
	 * 字符串转日期
	 * @param str 日期格式 yyyy-MM-dd
	 * @return
	 */
	public static Date strToDate(String str) {
		return strToDate(str, DATA_FORMAT);
	}

	/**
	 * 日期转字符串
	 * @param date
	 * @return 日期格式 yyyy-MM-dd
	 */
	public static String dateToStr(Date date) {
		return dateToStr(date, DATA_FORMAT);
	}

	/**
	 * 字符串转日期
	 * @param str
	 * @param format
	 * @return
	 */
	public static Date strToDate(String str, String format) {
		// Null, empty or unparseable input silently yields the current time instead of failing.
		if (null == str || str.length() <= 0) {
			return new Date();
		}
		Date date = null;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			date = formatter.parse(str);
		} catch (ParseException e) {
			date = new Date();
		}
		return date;
	}

	/**
	 * 字符串转日期
	 * @param str 日期字符串
	 * @param format 日期正确格式
	 * @param isDefaultCurrentWhenInvalid 时期格式无效时是否使用系统当前时间
	 * @return
	 */
	public static Date strToDate(String str, String format, boolean isDefaultCurrentWhenInvalid) {
		// When true, behaves like the two-argument overload and never throws.
		if(isDefaultCurrentWhenInvalid) {
			return strToDate(str, format);
		}
		if(StringUtils.isBlank(str)) {
			throw new SolnofenRuntimeException("invalid.str.date", "str date must not be null or empty str");
		}
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			return formatter.parse(str);
		} catch (ParseException e) {
			throw new SolnofenRuntimeException("invalid.str.date", "parse str date error, valid date format: " + format);
		}
	}

	/**
	 * 日期转字符串
	 * @param date
	 * @param format
	 * @return
	 */
	public static String dateToStr(Date date, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(date);
	}
	
	/**
	 * 日期格式化字符串
	 * @param date
	 * @return
	 */
	public static String timeToStr(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT);
		return formatter.format(date);
	}

	/**
	 * 两个日期中包含的天数
	 * @param dateFrom
	 * @param dateTo
	 * @return
	 */
	public static int dateDiff(Date dateFrom, Date dateTo){
        // Integer division truncates partial days, then +1 counts both ends: same day gives 1, two
        // days apart gives 3.
        long timeDiff = Math.abs((dateTo.getTime()-dateFrom.getTime())/ (1000 * 60 * 60 * 24L));
        return (int)timeDiff+1;
    }
	
	/**
	 * 检验查询日期范围,时间间隔最多为months月
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @param months 查询时间范围，时间间隔最多为months月
	 */
	public static void checkDateQueryRangeByMonth(Date startDate, Date endDate, Integer months) {
		Assert.notNull(startDate, "startDate must not be null");
		Assert.notNull(endDate, "endDate must not be null");
		if(months == null) {
			months = DEFAULT_DATE_QUERY_RANGE_MONTHS;
		}
		// The start is truncated to midnight first, so for 2024-01-15 10:00 and 1 month the latest
		// allowed end is 2024-02-15 00:00.
		Date validDate = calDateByMonth(startDate, months);
		// An end exactly equal to the limit passes; only a later one throws.
		if(validDate.before(endDate)) {
			throw new SolnofenRuntimeException("invalid.date.query", "query date range must less than " + months + " months");
		}
	}
	
	/**
	 * 校验时间范围,由于有些按天查询的时间区间为[date, date]，所以days需要 - 1
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @param days 查询时间范围，时间区间最多为days天
	 */
    public static void checkDateQueryRangeByDay(Date startDate, Date endDate, Integer days) {
		Assert.notNull(startDate, "startDate must not be null");
		Assert.notNull(endDate, "endDate must not be null");
		if(days == null) {
			days = DEFAULT_DATE_QUERY_RANGE_DAYS;
		}
		// With 31 days the limit is start plus 30 days, so [date, date] inclusive spans at most 31
		// days.
		Date validDate = calDate(startDate, days - 1);
		if(validDate.before(endDate)) {
			throw new SolnofenRuntimeException("invalid.date.query", "query date range must less than " + days + " days");
		}
	}
}
