/*
 * Precompiled patterns check email addresses, 11-digit mobile numbers and alphanumeric passwords;
 * each check returns false for null instead of throwing.
 */
package com.talnelin.base.utils;

import java.util.regex.Pattern;

/**
 * 格式校验：邮箱、手机号、密码
 */
public class PasswordUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The + rejects an empty string; this pattern sets no upper limit on length.
     */
    private static final Pattern NUM_AND_CHAR = Pattern.compile("^[A-Za-z0-9]+$");

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * 11位手机号，1开头、第二位3-9
     */
    public static boolean isMobileNo(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isPhoneNumber(String text) {
        return isMobileNo(text);
    }

    /**
     * 只含字母和数字；长度由调用方检查（8-20位）
     */
    public static boolean isValidPassword(String text) {
        return text != null && NUM_AND_CHAR.matcher(text).matches();
    }
}
