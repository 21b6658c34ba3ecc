/*
 * Keeps older method names, each of which forwards its arguments unchanged to DateUtils, so the
 * formatting and comparison rules all live there. getCurrentDate and formatCurrentDate make the
 * same call.
 */
package com.talnelin.base.utils;

/**
 * Older names of DateUtils.
 */
public class DateUtil {

    public static String getCurrentDate(String pattern) {
        return DateUtils.formatCurrentDate(pattern);
    }

    public static String formatCurrentDate(String pattern) {
        return DateUtils.formatCurrentDate(pattern);
    }

    /**
     * "yyyy-MM-dd" of today plus days (negative for past days)
     */
    public static String getFutureOrLastDate(int days) {
        return DateUtils.getDateAfterDays(days);
    }

    public static String getStringByFormat(String date, String pattern) {
        return DateUtils.reformatDate(date, pattern);
    }

    /**
     * The argument order is kept: the first date is tested against the second, which is the base.
     */
    public static boolean isFirstDateNotBefore(String maybeBigDateStr, String baseDateStr) {
        return DateUtils.isFirstDateNotBefore(maybeBigDateStr, baseDateStr);
    }

    public static int[] splitDateWithFormat(String oldDate, String useFormate) {
        return DateUtils.splitDateWithFormat(oldDate, useFormate);
    }
}
