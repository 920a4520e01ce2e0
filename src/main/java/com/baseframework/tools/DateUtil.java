/*
 * Converts between epoch milliseconds, Date, Calendar and formatted strings, and formats
 * durations. All parsing goes through parse, which is strict and returns null instead of throwing.
 * Callers then pick a fallback: the input unchanged, an empty string for null, or null for
 * Calendar.
 */
package com.baseframework.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换；接口的时间格式为 yyyy-MM-dd HH:mm:ss（或只有日期 yyyy-MM-dd）
 */
public class DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String LongToString(long time, String format) {
        return DateToString(new Date(time), format);
    }

    public static String DateToString(Date date, String format) {
        // Creates a new formatter on each call, because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 接口时间转成 format 格式，无法解析时原样返回
     */
    public static String StringToString(String date, String format) {
        // The full date-time pattern is tried first. A date-only string fails it and is retried
        // with the date pattern.
        Date d = parse(date, DEFAULT_FORMAT);
        if (d == null) {
            d = parse(date, DATE_FORMAT);
        }
        // Unparseable text comes back unchanged, and null becomes an empty string.
        return d == null ? (date == null ? "" : date) : DateToString(d, format);
    }

    /**
     * fromFormat 格式的时间转成 toFormat 格式，无法解析时原样返回
     */
    public static String StringToString(String date, String fromFormat, String toFormat) {
        Date d = parse(date, fromFormat);
        return d == null ? (date == null ? "" : date) : DateToString(d, toFormat);
    }

    /**
     * 无法解析时返回 null
     */
    public static Calendar StringToCalendar(String date, String format) {
        Date d = parse(date, format);
        if (d == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return calendar;
    }

    /**
     * 秒数转成 HH:mm:ss，不足一小时为 mm:ss
     */
    public static String generateSecondTime(long seconds) {
        // Example: 3725 seconds gives hour 1, minute 125/60=2 and second 5, so "01:02:05"; 59
        // seconds gives "00:59".
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    private static Date parse(String date, String format) {
        // Null or empty input returns null without creating a formatter.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Strict mode rejects out-of-range fields, such as month 13, instead of rolling them
            // over.
            sdf.setLenient(false);
            return sdf.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
