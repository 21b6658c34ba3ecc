/*
 * Stateless static helpers for request signing, URLs that carry the token, random strings,
 * clipboard copy, order-status text, distance between two points and a check for an installed
 * package. signRequestSecondary calls signRequest, so both give the same MD5 signature.
 * buildH5Path, getApiPath and buildUrlWithParams all start from buildUrlWithToken, which reads
 * USER_TOKEN through SpUtils, so an unset token gives an empty token= value. The only shared
 * object is the SecureRandom used by randomString.
 */
package com.talnelin.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * 通用工具：请求签名、H5地址拼接、剪贴板、距离等
 */
public class CommonUtils {
    /**
     * The 62 symbols randomString picks from: a–z, A–Z and 0–9, each chosen with equal chance by
     * index.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One SecureRandom instance serves every call.
     */
    private static final Random RANDOM = new SecureRandom();

    /**
     * 指定长度的随机字母数字串
     */
    public static String randomString(int length) {
        // Capacity equals length, so the builder never grows; zero gives an empty string, and a
        // negative length throws here.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * Lower-case MD5 hex of "k1=v1&k2=v2..." over the fields sorted by key.
     */
    public static String signRequest(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        // TreeMap sorts keys by String order, so the map's own order does not change the result;
        // e.g. {b=2, a=1} gives a=1&b=2. A null key makes TreeMap throw, and a null value is
        // appended as the text null.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // '&' goes only between entries, so an empty map hashes an empty string.
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 digest bytes as unsigned, and %032x pads with leading zeros,
            // so the result is always 32 hex characters even when the digest starts with zero
            // bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Turned into an unchecked exception, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 食堂服务的签名，与signRequest同一算法
     */
    public static String signRequestSecondary(Map<String, String> params) {
        return signRequest(params);
    }

    /**
     * path + "?token=" + the stored USER_TOKEN, so callers can append "&...".
     */
    public static String buildUrlWithToken(String path) {
        // A '?' is always added, so path must not already hold a query; the token is "" when unset
        // and is not URL-encoded.
        return path + "?token=" + SpUtils.getString("USER_TOKEN");
    }

    /**
     * buildUrlWithToken(url) followed by "&k=v" for each param; params may be null.
     */
    public static String buildUrlWithParams(String url, Map<String, String> params) {
        StringBuilder builder = new StringBuilder(buildUrlWithToken(url));
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only values go through Uri.encode; keys are appended as given, in the map's
                // iteration order.
                builder.append('&').append(entry.getKey()).append('=').append(Uri.encode(entry.getValue()));
            }
        }
        return builder.toString();
    }

    public static String buildH5Path(String path) {
        return buildUrlWithToken(path);
    }

    public static String getApiPath(String path) {
        return buildUrlWithToken(path);
    }

    public static void copyToClipboard(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text replaces the current primary clip; "content" is only the clip's label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("content", content));
    }

    /**
     * 订单状态文字
     */
    public static String getOrderStatusText(int orderStatus) {
        // Codes 1 to 6 have labels; every other value, including 0 and negatives, gives "--".
        switch (orderStatus) {
            case 1:
                return "待确认";
            case 2:
                return "待发货";
            case 3:
                return "待签收";
            case 4:
                return "已签收";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            default:
                return "--";
        }
    }

    /**
     * 两点经纬度之间的球面距离（米）
     */
    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle between the points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Scaled by 6378137 m, the WGS-84 equatorial radius; e.g. one degree of longitude on the
        // equator gives about 111319 m.
        return s * 6378137.0;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only whether this lookup throws matters; the returned PackageInfo is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
