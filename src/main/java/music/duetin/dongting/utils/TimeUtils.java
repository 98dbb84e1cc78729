/*
 * Formats timestamps for display and measures elapsed time. The three relative formatters compare
 * a target instant against boundaries moved step by step on a Calendar set to now: the end of
 * today or the present moment, today's midnight, yesterday's midnight, then 1 January of this
 * year. The closer the target, the finer the format they pick. getTimeStr and getChatTimeStr take
 * seconds since the epoch, while getChatTimeStr2, formatData and the two-argument getTimeStr take
 * milliseconds. timeLogic and timeLogic2 parse a date string through strToDate and express the gap
 * to now in resource-labelled units.
 */
package music.duetin.dongting.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import music.duetin.R;

public class TimeUtils {
	private static final String DEFAULT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	/**
	 * Both formatters are shared by every dateToString call, and SimpleDateFormat keeps state
	 * while formatting, so they should be used from one thread at a time.
	 */
	private static final SimpleDateFormat DATE_FORMAT_TILL_DAY_CH = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
	private static final SimpleDateFormat DATE_FORMAT_TILL_DAY_CURRENT_YEAR = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

	public static String getTimeStr(long time) {
		// Zero means no time and gives an empty string; otherwise the argument is seconds, scaled
		// to milliseconds below.
		if (time == 0L) {
			return "";
		}
		Calendar target = Calendar.getInstance();
		target.setTimeInMillis(1000 * time);
		Date targetDate = target.getTime();

		Calendar start = Calendar.getInstance();

		// Tonight at 23:59, with seconds left as now: a target later than that, essentially
		// tomorrow onward, gets the full date.
		start.set(Calendar.HOUR_OF_DAY, 23);
		start.set(Calendar.MINUTE, 59);

		if (start.before(target)) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
			return format.format(targetDate);
		}

		// Today's midnight: anything from here to 23:59 tonight shows only the clock time.
		start.set(Calendar.HOUR_OF_DAY, 0);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);

		if (start.before(target)) {
			return new SimpleDateFormat("HH:mm").format(targetDate);
		}
		// Yesterday's midnight: a target on yesterday's date gives the fixed word, with no time.
		start.add(Calendar.DAY_OF_MONTH, -1);
		if (start.before(target)) {
			return "yesterday";
		}

		// Back to today, then 1 January of the current year.
		start.add(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.MONTH, 0);

		// Example: on 10 March, a target of 2 February gives "2/2", and one from last year falls
		// through to the full date.
		if (start.before(target)) {
			SimpleDateFormat format = new SimpleDateFormat("M/d");
			return format.format(targetDate);
		}

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		return format.format(targetDate);
	}

	public static String getChatTimeStr(long time) {
		if (time == 0L) {
			return "";
		}
		Calendar target = Calendar.getInstance();
		target.setTimeInMillis(1000 * time);
		Date targetDate = target.getTime();

		Calendar start = Calendar.getInstance();

		// Unlike getTimeStr, any target at or after the present moment, even later today, gets the
		// full date.
		if (!start.after(target)) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
			return format.format(targetDate);
		}

		start.set(Calendar.HOUR_OF_DAY, 0);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);

		if (start.before(target)) {
			return new SimpleDateFormat("HH:mm").format(targetDate);
		}
		start.add(Calendar.DAY_OF_MONTH, -1);
		if (start.before(target)) {
			// Example: at 09:00 on 10 March, 9 March 21:30 gives "Yesterday 21:30", while 9
			// February at the same time gives "2/9  21:30" with two spaces.
			return "Yesterday" + " " + new SimpleDateFormat("HH:mm").format(targetDate);
		}

		start.add(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.MONTH, 0);

		if (start.before(target)) {
			SimpleDateFormat format = new SimpleDateFormat("M/d  HH:mm");
			return format.format(targetDate);
		}

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
		return format.format(targetDate);
	}

	public static String getChatTimeStr2(long time) {
		if (time == 0L) {
			return "";
		}
		Calendar target = Calendar.getInstance();
		// Same ladder as getChatTimeStr, but the argument is already milliseconds, so it is not
		// multiplied.
		target.setTimeInMillis(time);
		Date targetDate = target.getTime();

		Calendar start = Calendar.getInstance();

		if (!start.after(target)) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
			return format.format(targetDate);
		}

		start.set(Calendar.HOUR_OF_DAY, 0);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		start.set(Calendar.MILLISECOND, 0);

		if (start.before(target)) {
			return new SimpleDateFormat("HH:mm").format(targetDate);
		}
		start.add(Calendar.DAY_OF_MONTH, -1);
		if (start.before(target)) {
			return "Yesterday" + " " + new SimpleDateFormat("HH:mm").format(targetDate);
		}

		start.add(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.DAY_OF_MONTH, 1);
		start.set(Calendar.MONTH, 0);

		if (start.before(target)) {
			SimpleDateFormat format = new SimpleDateFormat("M/d  HH:mm");
			return format.format(targetDate);
		}

		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
		return format.format(targetDate);
	}

	public static String getTimeStr(String format, long time) {
		// Takes milliseconds and any SimpleDateFormat pattern; unlike formatData, zero is
		// formatted as the epoch rather than returned empty.
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		Date date = new Date(time);
		return sdf.format(date);
	}

	public static void test(String format) {
		try {
			// The input must match DEFAULT_FORMAT exactly; MONTH is logged zero-based, HOUR on the
			// 12-hour clock, and a parse failure only goes to Crashlytics.
			Date date = new SimpleDateFormat(DEFAULT_FORMAT).parse(format);
			Calendar calendar = Calendar.getInstance(); // 获得一个日历
			calendar.setTime(date);
			Debug.log("year:" + calendar.get(Calendar.YEAR));
			Debug.log("month:" + calendar.get(Calendar.MONTH));
			Debug.log("day:" + calendar.get(Calendar.DAY_OF_MONTH));
			Debug.log("hour:" + calendar.get(Calendar.HOUR));
			Debug.log("minute:" + calendar.get(Calendar.MINUTE));
			Debug.log("second:" + calendar.get(Calendar.SECOND));
		} catch (ParseException e) {
			Crashlytics.logException(e);
		}
	}

	public static String getDate() {
		Calendar calendar = Calendar.getInstance(); // 获得一个日历
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Current local time in DEFAULT_FORMAT, with a literal T between date and time and no
		// zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault());
		return simpleDateFormat.format(calendar.getTime());
	}

	@NonNull
	public static String dateToString(Date date, boolean isVisibilityDate){
		// True drops the year; false keeps it.
		return isVisibilityDate ? DATE_FORMAT_TILL_DAY_CURRENT_YEAR.format(date) : DATE_FORMAT_TILL_DAY_CH.format(date);
	}

	/**
	 * 字符串转日期
	 */

	private static Date strToDate(String time, String timeformat) {
		// Returns null when the text does not parse, after reporting to Crashlytics, so both
		// timeLogic methods check for null.
		Date date = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat(timeformat);
			date = format.parse(time);
		} catch (ParseException e) {
			Crashlytics.logException(e);
		}
		return date;
	}

	public static String formatData(String format, long time) {
		if (time == 0L) {
			return "";
		}
		SimpleDateFormat dateformat = new SimpleDateFormat(format);
		Date date = new Date(time);
		return dateformat.format(date);

	}

	public static String timeLogic(@NonNull String data, String DEFAULT, Context context) {

		if (TextUtils.isEmpty(data)) {
			return null;
		}

		Date startTime = null;
		// Keeps only the text before the first dot, so a fractional-seconds suffix such as ".123"
		// is removed before parsing with the given pattern.
		String[] split = data.split("\\.");
		String data1 = (split != null) ? split[0] : data;
		startTime = strToDate(data1, DEFAULT);

		if (startTime == null) {
			return null;
		}

		StringBuilder timeData = new StringBuilder();
		Calendar cal = Calendar.getInstance();
		long currentTime;
		long startTimeLong;


		cal.setTimeInMillis(System.currentTimeMillis());
		int year = cal.get(Calendar.YEAR);

		currentTime = cal.getTimeInMillis();

		cal.setTime(startTime);
		year = cal.get(Calendar.YEAR);
		startTimeLong = cal.getTimeInMillis();

		// Whole seconds from the parsed time to now; each branch divides down with integer
		// division, so 90 minutes (5400 s) gives 1 followed by resource ao. A start time in the
		// future makes this negative and lands in the last branch.
		long timeS = (currentTime - startTimeLong) / 1000;

		if (timeS >= 0 && timeS < 60 * 60) {
			timeData.append(timeS / 60 + " " + context.getString(R.string.an));
		} else if (timeS >= 60 * 60 && timeS < 60 * 60 * 24) {
			timeData.append(timeS / 60 / 60 + " " + context.getString(R.string.ao));
		} else if (timeS >= 60 * 60 * 24 && timeS < 60 * 60 * 24 * 7) {
			timeData.append(timeS / 60 / 60 / 24 + " " + context.getString(R.string.ap));
		} else {
			timeData.append(timeS / 60 / 60 / 24 / 7 + " " + context.getString(R.string.aq));
		}

		return timeData.toString();
	}

	/**
	 * Elapsed time as hours under one day, days under a week, and weeks otherwise.
	 */
	public static String timeLogic2(@NonNull String data, String DEFAULT, Context context) {

		if (TextUtils.isEmpty(data)) {
			return null;
		}

		Date startTime = null;
		String[] split = data.split("\\.");
		String data1 = (split != null) ? split[0] : data;
		startTime = strToDate(data1, DEFAULT);
		if (startTime == null) {
			return null;
		}
		StringBuilder timeData = new StringBuilder();
		Calendar cal = Calendar.getInstance();
		long currentTime;
		long endTime;

		cal.setTimeInMillis(System.currentTimeMillis());
		currentTime = cal.getTimeInMillis();

		cal.setTime(startTime);
		endTime = cal.getTimeInMillis();
		long timeS = (currentTime - endTime) / 1000;

		// With no minutes bucket, anything under an hour shows 0 with resource ao, and 8 days
		// (691200 s) gives 1 with resource aq.
		if (timeS >= 0 && timeS < 60 * 60 * 24) {
			timeData.append(timeS / 60 / 60 + " " + context.getString(R.string.ao));
		} else if (timeS >= 60 * 60 * 24 && timeS < 60 * 60 * 24 * 7) {
			timeData.append(timeS / 60 / 60 / 24 + " " + context.getString(R.string.ap));
		} else {
			timeData.append(timeS / 60 / 60 / 24 / 7 + " " + context.getString(R.string.aq));
		}

		return timeData.toString();

	}

	//连报出来几天
	public static int dayOffset(long start, long end) {
		// Integer division truncates toward zero, so ends 36 hours apart give 1, and a negative
		// gap gives a negative count.
		return (int) ((end - start) / (24 * 60 * 60 * 1000L));
	}

	//连报出来几分钟
	public static int minutesOffset(long start, long end) {
		// Truncates the same way: 90 seconds gives 1.
		return (int) ((end - start) / (60 * 1000L));
	}

	//秒转成 00:00:00格式；
	public static String getTime(int time) {
		String result = "";
		int hour = 0;
		int minute = 0;
		int second = 0;
		// Under a minute only seconds are padded, e.g. 7 gives "00:07"; no hour field appears
		// before 3600.
		if (time < 10) {
			result += "00:0" + time;
			//时间小于10s
		} else if (time < 60) {
			result += "00:" + time;
			//时间小于1min
		} else if (time < 60 * 60) {
			//大于等于1min和小于1个小时
			int m = time / 60;
			// Example: 605 gives m = 10 and second = 5, so "10:05".
			second = time - m * 60;
			minute = m;
			if (minute < 10) {
				if (second < 10) {
					result += "0" + minute + ":0" + second;
				} else {
					result += "0" + minute + ":" + second;
				}
			} else {
				if (second < 10) {
					result += minute + ":0" + second;
				} else {
					result += minute + ":" + second;
				}
			}
		} else {
			//时间大于1h
			int h = time / 3600;
			// Example: 3725 gives h = 1, c = 125, m = 2, second = 5, so "01:02:05"; hours of 10 or
			// more print unpadded and are never capped.
			int c = (time - h * 3600);
			int m = c / 60;
			second = c - m * 60;
			hour = h;
			minute = m;
			if (hour < 10) {
				if (minute < 10) {
					if (second < 10) {
						result += "0" + hour + ":0" + minute + ":0" + second;
					} else {
						result += "0" + hour + ":0" + minute + ":" + second;
					}
				} else {
					if (second < 10) {
						result += "0" + hour + ":" + minute + ":0" + second;
					} else {
						result += "0" + hour + ":" + minute + ":" + second;
					}
				}
			} else {
				if (minute < 10) {
					if (second < 10) {
						result += hour + ":0" + minute + ":0" + second;
					} else {
						result += hour + ":0" + minute + ":" + second;
					}
				} else {
					if (second < 10) {
						result += hour + ":" + minute + ":0" + second;
					} else {
						result += hour + ":" + minute + ":" + second;
					}
				}
			}
		}
		return result;
	}
}
