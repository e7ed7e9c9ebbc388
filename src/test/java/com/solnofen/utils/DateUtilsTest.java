package com.solnofen.utils;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.solnofen.exception.SolnofenRuntimeException;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

    private static Date time(String text) {
        return DateUtils.strToDate(text, DateUtils.TIME_FORMAT);
    }

    @Test
    void arithmeticAndFormatting() {
        Date noon = time("2024-01-31 12:30:00");
        assertEquals("2024-02-01 00:00:00", DateUtils.timeToStr(DateUtils.calDate(noon, 1)));
        assertEquals("2023-12-31", DateUtils.dateToStr(DateUtils.calDate(noon, -31)));
        assertEquals("2024-02-29", DateUtils.dateToStr(DateUtils.calDateByMonth(noon, 1)));
        assertEquals("2024-01-31 00:00:00", DateUtils.timeToStr(DateUtils.firstMinute(noon)));
        assertEquals("2024-01-31 23:59:59", DateUtils.timeToStr(DateUtils.lastMinute(noon)));
        assertEquals(DateUtils.strToDate("2024-01-31"), DateUtils.firstMinute(noon));
        assertEquals(3, DateUtils.dateDiff(time("2024-01-03 00:00:00"), time("2024-01-01 00:00:00")));
        assertEquals(1, DateUtils.dateDiff(noon, noon));
    }

    @Test
    void parsingErrors() {
        long before = System.currentTimeMillis();
        assertEquals(true, DateUtils.strToDate("not a date").getTime() >= before);
        SolnofenRuntimeException blank = assertThrows(SolnofenRuntimeException.class, () -> DateUtils.strToDate(" ", DateUtils.DATA_FORMAT, false));
        assertEquals("invalid.str.date", blank.getCode());
        SolnofenRuntimeException wrong = assertThrows(SolnofenRuntimeException.class, () -> DateUtils.strToDate("2024/01/01", DateUtils.DATA_FORMAT, false));
        assertEquals("parse str date error, valid date format: yyyy-MM-dd", wrong.getMessage());
    }

    @Test
    void queryRangeChecks() {
        Date start = time("2024-01-15 10:00:00");
        assertDoesNotThrow(() -> DateUtils.checkDateQueryRangeByMonth(start, time("2024-02-15 00:00:00"), null));
        SolnofenRuntimeException months = assertThrows(SolnofenRuntimeException.class,
                () -> DateUtils.checkDateQueryRangeByMonth(start, time("2024-02-15 00:00:01"), null));
        assertEquals("invalid.date.query", months.getCode());
        assertEquals("query date range must less than 1 months", months.getMessage());

        assertDoesNotThrow(() -> DateUtils.checkDateQueryRangeByDay(start, time("2024-01-21 00:00:00"), 7));
        assertEquals("query date range must less than 7 days", assertThrows(SolnofenRuntimeException.class,
                () -> DateUtils.checkDateQueryRangeByDay(start, time("2024-01-21 00:00:01"), 7)).getMessage());
        assertDoesNotThrow(() -> DateUtils.checkDateQueryRangeByDay(start, time("2024-02-14 00:00:00"), null));
    }
}
