package com.valtetor.peipei.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/**
 * The time labels of the chat and record lists.
 */
public class TimeUtilsTest {

	private static long todayAt(int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	@Test
	public void todayShowsTheClockTime() {
		assertEquals("00:05", TimeUtils.formatTime(todayAt(0, 5)));
	}

	@Test
	public void yesterdayIsNamed() {
		// One minute before midnight, also across a new year.
		assertEquals("昨天 23:59", TimeUtils.formatTime(todayAt(0, 0) - 60 * 1000L));
	}

	@Test
	public void anEarlierYearShowsTheDateOnly() {
		Calendar c = Calendar.getInstance();
		int lastYear = c.get(Calendar.YEAR) - 1;
		c.set(lastYear, Calendar.MARCH, 15, 10, 30, 0);
		assertEquals(lastYear + "-03-15", TimeUtils.formatTime(c.getTimeInMillis()));
	}
}
