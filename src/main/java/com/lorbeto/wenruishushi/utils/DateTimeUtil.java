/*
 * Formats the current time or given dates into strings and parses strings back, building a fresh
 * SimpleDateFormat on every call so no formatter is shared between threads. Each method that
 * parses with SimpleDateFormat catches ParseException and falls back to the current time, an empty
 * string or zero, depending on the method. strToStr and strToStr2 chain strToDate into
 * clanderTodatetime. The dateToString variants unwrap text of the form /Date(...)/ and cut a
 * fixed-length tail to reach epoch milliseconds.
 */
package com.lorbeto.wenruishushi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期时间工具类
 *
 */
public class DateTimeUtil {

	/**
	 * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
	 * which is not caught here.
	 */
	public static String getCurrentTime(String format) {
		String time_details = "";
		Date nowTime = new Date();
		SimpleDateFormat format2 = new SimpleDateFormat(format,
				Locale.getDefault());
		time_details = format2.format(nowTime);
		return time_details;
	}

	/**
	 * 获取当前日期时间
	 * 
	 * @return
	 */
	public static String getDateTime() {
		String time_details = "";
		Date nowTime = new Date();
		// The pattern puts two spaces between the date and the time, so splitting the result on a
		// single space yields an empty middle part.
		SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss",
				Locale.getDefault());
		time_details = format2.format(nowTime);
		return time_details;
	}

	public static String getTime() {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		return format.format(new Date());
	}

	/**
	 * 获取当前日期
	 * 
	 * @return
	 */
	public static String getDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(new Date());
	}

	/**
	 * 获取当前日期加上指定年、月、日偏移后的日期
	 * 
	 * @return
	 */
	public static String getDate(int year, int month, int day) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		// 得到当前日期
		cal.add(Calendar.YEAR, year);
		// Offsets apply in order (year, then month, then day), each on the already shifted
		// calendar; negative values move backward and month overflow rolls into the year.
		cal.add(Calendar.MONTH, month);
		cal.add(Calendar.DATE, day);
		return format.format(cal.getTime());
	}

	/**
	 * 字符串转时间
	 * 
	 * @param format
	 * @param time
	 * @return
	 */
	public static Date strToDate(String format, String time) {
		Date date = null;
		SimpleDateFormat format2 = new SimpleDateFormat(format);
		try {
			date = format2.parse(time);
		} catch (ParseException e) {
			// A parse failure returns the current moment instead of null, so callers cannot
			// distinguish bad input from a genuine current time.
			date = new Date();
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 字符串转时间
	 * 
	 * @param format
	 * @param date
	 * @param time
	 * @return
	 */
	public static String strToDate(String format, String date, String time) {
		String times = "";
		// A five-character time is treated as an hour missing its leading zero: 93000 becomes
		// 093000, so date (expected as yyyyMMdd) plus time matches yyyyMMddHHmmss.
		if (time.length() == 5) {
			time = "0" + time;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		SimpleDateFormat formats = new SimpleDateFormat(format);
		try {
			Date d = sdf.parse(date + time);
			times = formats.format(d);
		} catch (ParseException e) {
			// On failure, the empty string set above is returned.
			e.printStackTrace();
		}
		return times;
	}

	/**
	 * 比较两个日期，返回相差的天数
	 * 
	 * @param from
	 * @param to
	 * @return
	 */
	public static int comDate(String from, String to) {
		Long diff = 0L;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			Date f = sdf.parse(from);
			Long from_long = f.getTime();
			Date t = sdf.parse(to);
			Long to_long = t.getTime();
			// The millisecond gap is divided by 86,400,000 and truncated toward zero. If to is
			// earlier than from, the count is negative, and a parse failure leaves 0.
			diff = (to_long - from_long) / (1000 * 60 * 60 * 24);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return diff.intValue();
	}

	/**
	 * 比较两个时间，返回相差的小时数
	 * 
	 * @param from
	 * @param to
	 * @return
	 */
	public static int comTime(String from, String to) {
		int isFlag = 0;

		// Uses the same leading-zero padding as strToDate, so 93000 becomes 093000 and the first
		// two characters hold the hour.
		if (from.length() == 5) {
			from = "0" + from;
		}

		if (to.length() == 5) {
			to = "0" + to;
		}
		String froms = from.substring(0, 2);
		String toss = to.substring(0, 2);

		int from_i = Integer.parseInt(froms);
		int to_i = Integer.parseInt(toss);

		// Only whole hours are compared and minutes are ignored: from 093000 and to 143000 give 14
		// - 9 = 5, and an earlier to gives a negative result.
		isFlag = to_i - from_i;

		return isFlag;
	}

	public static String dateAdd(String date, int count) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String now_str = "";
		try {
			Date d = sdf.parse(date);
			Calendar c = new GregorianCalendar();
			c.setTime(d);
			// Adds count days (a negative count moves back) across month and year boundaries, then
			// formats as MM.dd, which drops the year; a parse failure returns an empty string.
			c.add(Calendar.DATE, count);
			SimpleDateFormat formats = new SimpleDateFormat("MM.dd");
			now_str = formats.format(c.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return now_str;
	}

	/**
	 * 将指定的日期转换成指定格式的字符串形式
	 * 
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static String dateToStr(String pattern, Date date) {
		SimpleDateFormat formats = new SimpleDateFormat(pattern);
		return formats.format(date);
	}

	/**
	 * 将Calendar按指定格式输出
	 * 
	 * @param p_cal
	 * @param pattern
	 * @return
	 */
	public static String clanderTodatetime(Calendar p_cal, String pattern) {
		SimpleDateFormat formats = new SimpleDateFormat(pattern);
		return formats.format(p_cal.getTime());
	}

	/**
	 * 字符串转换
	 * 
	 * @param datetime
	 * @param pattern
	 * @return
	 */
	public static String strToStr(String datetime, String pattern) {
		SimpleDateFormat formats = new SimpleDateFormat(pattern);
		Calendar c = Calendar.getInstance();
		// Slashes become dashes before parsing, so the pattern should use dashes. The parsed value
		// is reformatted with the same pattern, and unparsable input yields the current time in
		// that pattern.
		c.setTime(DateTimeUtil.strToDate(pattern, datetime.replace("/", "-")));
		return clanderTodatetime(c, pattern);
	}

	/**
	 * 字符串转换
	 * 
	 * @param datetime
	 * @param pattern
	 * @return
	 */
	public static String strToStr2(String datetime, String pattern) {
		SimpleDateFormat formats = new SimpleDateFormat(pattern);
		Calendar c = Calendar.getInstance();
		// Same as strToStr but without replacing slashes, so the input must already match pattern.
		c.setTime(DateTimeUtil.strToDate(pattern, datetime));
		return clanderTodatetime(c, pattern);
	}

	public static String dateToString(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		time = time.replace("/Date(", "");
		time = time.replace(")/", "");
		// 去掉末尾的时区偏移部分

		time = time.substring(0, time.length() - 5);

		Date d = new Date(Long.parseLong(time));
		time = sdf.format(d);
		return time;
	}

	public static String dateToString2(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		time = time.replace("/Date(", "");
		time = time.replace(")/", "");
		// 去掉末尾的时区偏移部分
		time = time.substring(0, time.length() - 5);

		Date d = new Date(Long.parseLong(time));
		time = sdf.format(d);
		return time;
	}

	public static String dateToString3(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		time = time.replace("/Date(", "");
		time = time.replace(")/", "");
		// Cuts seven characters instead of five and returns the remaining text unparsed;
		// 1500000000000+0800 leaves 15000000000.
		time = time.substring(0, time.length() - 7);

		return time;
	}

	public static String dateToString4(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		time = time.replace("/Date(", "");
		time = time.replace(")/", "");
		time = time.substring(0, time.length() - 5);
		// Same unwrapping as dateToString, formatted as year and month only.
		time = sdf.format(new Date(Long.parseLong(time)));

		return time;
	}

	
}
