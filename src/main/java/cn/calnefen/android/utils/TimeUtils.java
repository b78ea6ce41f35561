/*
 * Converts between date text and epoch milliseconds, building a new SimpleDateFormat on each call
 * with the default locale and the default time zone.
 */
package cn.calnefen.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Day-only pattern, so text parsed with it maps to local midnight of that day.
     */
    public static final String format1 = "yyyy-MM-dd";

    /**
     * 按格式把时间文字转为毫秒，无法解析时返回 0
     */
    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String millisToStringDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
