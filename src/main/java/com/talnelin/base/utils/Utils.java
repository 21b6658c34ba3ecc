/*
 * Older names kept for callers: each forwards unchanged to CommonUtils, where the random strings
 * and MD5 request signatures are built.
 */
package com.talnelin.base.utils;

import java.util.Map;

/**
 * Older names of CommonUtils.
 */
public class Utils {

    public static String getRandomString(int length) {
        return CommonUtils.randomString(length);
    }

    public static String getRequestAuthentication(Map<String, String> params) {
        return CommonUtils.signRequest(params);
    }

    /**
     * Gives the same result as getRequestAuthentication, since both signing methods share one
     * algorithm.
     */
    public static String getRequestAuthenticationForOther(Map<String, String> params) {
        return CommonUtils.signRequestSecondary(params);
    }
}
