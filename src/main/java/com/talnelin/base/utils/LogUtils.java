/*
 * Wraps android.util.Log and adds a file appender. Info messages depend on the static
 * BaseApplication.isDebug flag, read on each call, while errors always go out under the fixed tag
 * "LogUtils". writeToFile appends a timestamped line to a file for each day under
 * StorageDirs.getLogPath(). That path is joined directly to the file name, so it must end with a
 * separator.
 */
package com.talnelin.base.utils;

import android.util.Log;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.storage.StorageDirs;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具：info 只在 BaseApplication.isDebug 时输出，error 总是输出
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logInfoWithTag(String tag, String msg) {
        if (BaseApplication.isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void logInfo(String msg) {
        logInfoWithTag(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * Appends one line to the day's file in StorageDirs.getLogPath(), e.g. log_2024-05-01.txt.
     */
    public static void writeToFile(String level, String tag, String msg) {
        Date now = new Date();
        // New formatters are made on each call because SimpleDateFormat is not thread-safe. The
        // same Date names the file and stamps the line, so a line written at midnight goes into
        // the matching day's file.
        String fileName = StorageDirs.getLogPath() + "log_" + new SimpleDateFormat("yyyy-MM-dd").format(now) + ".txt";
        // The file is opened in append mode, and try-with-resources closes the writer even on
        // failure; an IOException is only printed and never reaches the caller.
        try (FileWriter writer = new FileWriter(fileName, true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now) + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
