/*
 * Null-safe emptiness checks: each returns true only for a non-null collection holding at least
 * one entry.
 */
package com.talnelin.webview.utils;

import java.util.List;
import java.util.Map;

/**
 * Checks on command parameters.
 */
public class CommandParamUtils {

    public static boolean isMapNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isListNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }
}
