/*
 * Formats the current time with a caller-given pattern. A new formatter is made per call, so no
 * SimpleDateFormat instance is shared.
 */
package com.ralvario.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 当前时间按 format 格式化，如 now("yyyy-MM-dd HH:mm:ss") 得到 "2024-03-05 08:30:00"
     */
    public static String now(String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }
}
