package com.lornelia.boxpc.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A point in time (now, unless setTimeMillis says otherwise) read as its fields, or formatted with
 * the pattern given to setPattern. The month counts from 1.
 */
public class DateTimeHelper {

	private final Calendar calendar = Calendar.getInstance();
	private String pattern = "yyyy-MM-dd HH:mm:ss";

	public void setTimeMillis(long millis) {
		calendar.setTimeInMillis(millis);
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public int getYear() {
		return calendar.get(Calendar.YEAR);
	}

	public int getMonth() {
		return calendar.get(Calendar.MONTH) + 1;
	}

	public int getDay() {
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public int getHour() {
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	public int getMinute() {
		return calendar.get(Calendar.MINUTE);
	}

	@Override
	public String toString() {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
	}
}
