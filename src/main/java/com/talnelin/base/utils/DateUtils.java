/*
 * Static helpers that format, parse and shift dates with SimpleDateFormat and Calendar in the
 * default locale and time zone, building a new formatter on each call. Many string-returning
 * methods catch parse or format errors, print the stack, and return null or an empty string, so
 * callers must check the result. The Calendar instances are lenient, so out-of-range fields roll
 * over into the next unit. Several helpers reuse parseDate, formatCalendar and getDayOfWeek.
 */
package com.talnelin.base.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期处理
 *
 */
public class DateUtils {
    /**
     * 将日期按指定格式转换成字符串
     *
     * @param date    要转换的日期,缺省为当前日期
     * @param pattern 时间日期格式,缺省为yyyy-MM-dd
     * @return 时间日期字符串
     */
    public static String formatCalendar(Calendar date, String pattern) {
        if (date == null) {
            date = Calendar.getInstance();
        }
        if (pattern == null || pattern.equals("")) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date.getTime());
    }


    /**
     * 将当前日期按指定格式转换成字符串
     *
     * @param pattern 时间日期格式
     * @return 时间日期字符串
     */
    public static String formatCurrentDate(String pattern) {
        // Stays empty when the pattern is invalid or null, because the constructor's
        // IllegalArgumentException or NullPointerException is caught below.
        String result = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            GregorianCalendar gc = new GregorianCalendar();
            result = formatter.format(gc.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 字符串按format的格式转换成时间格式
     *
     * @param date   时间日期字符串(format)
     * @param format 时间日期字符串的格式
     * @return 时间格式
     */
    public static Date parseDate(String date, String format) {
        // Null comes back only on a ParseException; a null date or format, or a malformed pattern,
        // throws to the caller. parse reads from the start and ignores trailing text, and leniency
        // lets 2024-13-01 become January 1 of the next year.
        Date obj = null;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            obj = formatter.parse(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return obj;
    }


    /**
     * 取得比当前日期少(-)month的月份的第一天(1号)
     *
     * @param monthParam 相对当前月的月差值
     * @param pattern    日期格式
     * @return 时间日期字符串
     */
    public static String getFirstDayOfMonthOffset(String pattern, int monthParam) {
        String result = null;
        try {
            GregorianCalendar gc = new GregorianCalendar();
            SimpleDateFormat dft = new SimpleDateFormat(pattern);
            // Positive monthParam moves back, negative moves forward, and the time of day is kept.
            // From March 31 with monthParam 1, add clamps to the last day of February, and the
            // next line sets day 1.
            gc.add(Calendar.MONTH, -monthParam);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            result = dft.format(gc.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String getDateAfterDays(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();

        Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(curDate);
        // Setting DAY_OF_MONTH past the month's end relies on lenient rollover: January 30 plus 5
        // gives day 35, which normalizes to February 4, and negative days roll back the same way.
        cal.set(Calendar.DAY_OF_MONTH, (cal.get(Calendar.DAY_OF_MONTH) + days));

        Date date = null;
        try {
            // Formatting and then parsing drops the time of day; formatting again yields the same
            // string as formatting cal directly.
            date = format.parse(format.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format.format(date);
    }

    public static String getDateAfterDaysFrom(int days, String dateStr, String pattern) {

        // 校验pattern

        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        // 将dateStr对外转换成Date对象
        Date curDate = DateUtils.parseDate(dateStr, pattern);
        // Null here means dateStr did not fit the pattern, and the method returns null without
        // shifting.
        if (curDate == null) {
            return null;
        }

        Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(curDate);
        // Same lenient rollover as getDateAfterDays, applied to the parsed date instead of today.
        cal.set(Calendar.DAY_OF_MONTH, (cal.get(Calendar.DAY_OF_MONTH) + days));

        Date date = null;
        try {
            date = format.parse(format.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format.format(date);

    }

    /**
     * Calendar.add clamps the day: January 31 plus one month gives the last day of February, and
     * minus months moves back the same way. An empty or null pattern falls back to yyyy-MM-dd.
     */
    public static String getDateAfterMonths(int months, String pattern) {
        // 获取当前月份
        Date curDate = new Date();
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        date = c.getTime();

        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd";
        }

        SimpleDateFormat formatN = new SimpleDateFormat(pattern);

        String nowDate = formatN.format(date);
        String curDateStr = formatN.format(curDate);

        return nowDate;
    }

    /**
     * 取得比当前日期少(-)month的月份的最后一天
     *
     * @param monthParam 相对当前月的月差值
     * @param pattern    日期格式
     * @return 时间日期字符串
     */
    public static String getLastDayOfMonthOffset(String pattern, int monthParam) {
        String result = null;
        try {
            GregorianCalendar gc = new GregorianCalendar();
            SimpleDateFormat dft = new SimpleDateFormat(pattern);
            gc.add(Calendar.MONTH, -monthParam);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes DATE without touching the month, so rolling day 1 back by one wraps to
            // that month's last day, for example February 29 in a leap year.
            gc.roll(Calendar.DATE, -1);
            result = dft.format(gc.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 将字符串按指定格式转换回日期后,再按同一格式格式化返回
     *
     * @param date    原日期字符串
     * @param pattern 日期格式
     * @return 格式化后的日期字符串
     */
    public static String reformatDate(String date, String pattern) {
        // Parsing and formatting with the same pattern normalizes lenient input: with yyyy-MM-dd,
        // 2024-1-5 becomes 2024-01-05 and 2024-02-30 becomes 2024-03-01. Any failure, including a
        // bad pattern or null input, returns null.
        String result = null;
        try {
            GregorianCalendar gc = new GregorianCalendar();
            SimpleDateFormat dft = new SimpleDateFormat(pattern);
            gc.setTime(dft.parse(date));
            dft = new SimpleDateFormat(pattern);
            result = dft.format(gc.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }


    /**
     * 日期加减
     *
     * @param date   日期
     * @param format 日期格式
     * @param field  参考java.util.Calendar#DAY_OF_MONTH
     * @param add 要加的参数
     * @return
     */
    public static String addDateField(String date, String format, int field, int add) {
        // Only ParseException is caught, so a null date, a null format or an invalid pattern
        // throws. field takes a Calendar constant, and add carries into higher fields, so
        // 2024-01-31 plus one DAY_OF_MONTH gives 2024-02-01.
        String result = null;
        try {
            GregorianCalendar gc = new GregorianCalendar();
            SimpleDateFormat dft = new SimpleDateFormat(format);
            gc.setTime(dft.parse(date));
            gc.add(field, add);
            result = dft.format(gc.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取指定日期所在周的星期一的日期
     *
     * @param refreshTime 指定的日期
     * @param beforeFormat 指定的日期格式
     * @return 星期一的日期
     */
    public static String getWeekStartDate(String refreshTime, String beforeFormat) {
        Calendar refresh = null;
        Date refreshDate = null;
        int week;
        String afterFormat = "yyyy-MM-dd";
        refresh = Calendar.getInstance();
        if ((beforeFormat == null) || beforeFormat.equals("")) {
            beforeFormat = afterFormat;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(beforeFormat);
        try {
            refreshDate = dateFormat.parse(refreshTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays empty when refreshTime does not parse.
        String result = "";
        if (refreshDate != null) {
            refresh.setTime(refreshDate);
            week = getDayOfWeek(refresh.getTimeInMillis());
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; Sunday becomes 8 so it counts
            // as the week's last day, and subtracting 2 gives days since Monday. Wednesday (4)
            // moves back 2 days, and Sunday (8) moves back 6.
            if (week == 1) {
                week += 7;
            }
            week -= 2;
            refresh.add(Calendar.DAY_OF_MONTH, -week);
            // The result uses the input pattern, and yyyy-MM-dd only when that pattern was empty.
            result = formatCalendar(refresh, beforeFormat);
        }
        return result;
    }

    /**
     * 根据毫秒获取星期几，每周的第一天是周日
     *
     * @param getTime 毫秒时间值
     * @return 星期几
     */
    public static int getDayOfWeek(long getTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(getTime));
        // Uses the default time zone, so the same millis can give a different weekday under
        // another zone.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取指定时间是星期几
     *
     * @param str 时间
     * @param pattern 时间格式
     * @return
     */
    public static String getChineseWeekday(String str, String pattern) {
        String weekday = "错误";
        Calendar calendar = new GregorianCalendar();
        DateFormat df = new SimpleDateFormat(pattern);
        try {
            calendar.setTime(df.parse(str));
        } catch (Exception ex) {
            // Any parse or pattern failure returns the error text at once.
            return weekday;
        }
        // Subtracting 1 maps DAY_OF_WEEK to 0 for Sunday through 6 for Saturday.
        switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
            case 0:
                weekday = "周日";
                break;
            case 1:
                weekday = "周一";
                break;
            case 2:
                weekday = "周二";
                break;
            case 3:
                weekday = "周三";
                break;
            case 4:
                weekday = "周四";
                break;
            case 5:
                weekday = "周五";
                break;
            case 6:
                weekday = "周六";
                break;
            default:
                weekday = "星期日";
                break;
        }
        return weekday;
    }


    /**
     * 将传入的日期按照 yyyy-mm-dd格式分割开
     *
     * @param oldDate 传入的时间
     * @return 返回时间数组 0：年 1：月 2：日
     */
    public static int[] splitDate(String oldDate) {
        String str = "yyyy-MM-dd";
        int[] intArr = new int[3];

        // Empty or null input returns null, not an array.
        if (TextUtils.isEmpty(oldDate)) {
            return null;
        }

        Date date;
        date = parseDate(oldDate, str);

        // 2.将 date 转换为 Calendar格式
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 3.计算年月日数值
        intArr[0] = calendar.get(calendar.YEAR);
        // Calendar months start at 0, hence the +1: 2024-03-07 yields {2024, 3, 7}.
        intArr[1] = (calendar.get(calendar.MONTH) + 1);
        intArr[2] = calendar.get(calendar.DATE);

        return intArr;
    }

    /**
     * 将传入的日期按照指定格式分割开
     *
     * @param oldDate    需要分割的date
     * @param useFormate date的格式，缺省为yyyy-MM-dd
     * @return 0:年 1:月 2:日
     */
    public static int[] splitDateWithFormat(String oldDate, String useFormate) {
        int[] intArr = new int[3];

        if (TextUtils.isEmpty(oldDate)) {
            return null;
        }

        if (TextUtils.isEmpty(useFormate)) {
            // Same split as splitDate, but with a caller-chosen pattern that defaults to
            // yyyy-MM-dd when empty.
            useFormate = "yyyy-MM-dd";
        }
        // 1.将 dateStr对外转换成Date对象
        Date date;
        date = parseDate(oldDate, useFormate);

        // 2.将 date 转换为 Calendar格式
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 3.计算年月日数值
        intArr[0] = calendar.get(calendar.YEAR);
        intArr[1] = (calendar.get(calendar.MONTH) + 1);
        intArr[2] = calendar.get(calendar.DATE);

        return intArr;
    }


    /**
     * 将传入的时间按照 yyyy-MM-dd HH:mm:ss格式分割开
     *
     * @param oldDate    传入的时间
     * @param useFormate 时间的格式
     * @return 返回时间数组 0：年 1：月 2：日 3:时 4：分 5：秒
     */
    public static int[] splitDateTime(String oldDate, String useFormate) {
        int[] intArr = new int[6];

        if (TextUtils.isEmpty(oldDate)) {
            return null;
        }

        if (TextUtils.isEmpty(useFormate)) {
            useFormate = "yyyy-MM-dd HH:mm:ss";
        }
        // 1.将 dateStr对外转换成Date对象
        Date date;
        date = parseDate(oldDate, useFormate);

        // 2.将 date 转换为 Calendar格式
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // 3.计算年月日时分秒数值
        intArr[0] = calendar.get(calendar.YEAR);
        intArr[1] = (calendar.get(calendar.MONTH) + 1);
        intArr[2] = calendar.get(calendar.DATE);
        // HOUR_OF_DAY is the 24-hour value, so 2024-03-07 15:04:05 yields {2024, 3, 7, 15, 4, 5}.
        intArr[3] = calendar.get(calendar.HOUR_OF_DAY);
        intArr[4] = calendar.get(calendar.MINUTE);
        intArr[5] = calendar.get(calendar.SECOND);

        return intArr;
    }


    /**
     * 判断时间1是否大于等于时间2，默认为yyyy-MM-dd格式的日期字符串；两者都为空时返回false
     *
     * @param maybeBigDateStr 拿来查看是否大于的时间  (反例：2016-03-03)
     * @param baseDateStr     基准时间 (反例：2016-03-07)
     * @return maybeBigDate 大于等于 baseDate 返回true
     */
    public static boolean isFirstDateNotBefore(String maybeBigDateStr, String baseDateStr) {
        // Returns false when either string is empty or does not parse. Slashes become dashes, so yyyy/MM/dd
        // input also parses. parse reads only the leading date, so any trailing time is ignored.
        // Equal dates return true.
        if (TextUtils.isEmpty(maybeBigDateStr) || TextUtils.isEmpty(baseDateStr)) {
            return false;
        }

        String formatYmd = "yyyy-MM-dd";
        String dateFrom = maybeBigDateStr;
        String dateTo = baseDateStr;
        dateFrom = dateFrom.replaceAll("/", "-");
        dateTo = dateTo.replaceAll("/", "-");

        SimpleDateFormat sdf = new SimpleDateFormat(formatYmd);
        Date dateFrom0 = null;
        Date dateTo0 = null;
        try {
            dateFrom0 = sdf.parse(dateFrom);
            dateTo0 = sdf.parse(dateTo);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        if (dateFrom0 == null || dateTo0 == null) {
            return false;
        }
        // Both dates parse to local midnight, so comparing millis compares calendar days.
        if (dateFrom0.getTime() >= dateTo0.getTime()) {
            return true;
        } else {
            return false;
        }
    }
}
