/*
 * Keeps an older name that forwards to PasswordUtils.isValidPassword.
 */
package com.talnelin.base.utils;

/**
 * Older names of PasswordUtils.
 */
public class RegexUtils {

    public static boolean checkIsOnlyContainsNumAndChar(String text) {
        return PasswordUtils.isValidPassword(text);
    }
}
