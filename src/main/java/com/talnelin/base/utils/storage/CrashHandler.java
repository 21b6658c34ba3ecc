/*
 * Installs itself as the process-wide default uncaught-exception handler. For each crash it writes
 * the stack trace to a file and to the log, hands the crash to the handler that was installed
 * before, and then kills the process.
 */
package com.talnelin.base.utils.storage;

import android.content.Context;

import com.talnelin.base.utils.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements java.lang.Thread.UncaughtExceptionHandler {

    /**
     * The default handler that was in place before register ran; it may be null, so it is checked
     * before use.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private static CrashHandler instance = new CrashHandler();

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    private String getStackTraceString(Throwable e1) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e1.printStackTrace(printWriter);
        printWriter.close();
        return writer.toString();
    }

    /**
     * Saves the current default before replacing it, so crashes still reach that handler after
     * this one has logged them.
     */
    public void register(Context context) {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            // The trace is rebuilt for each of the three log calls; any Exception thrown here or
            // by the earlier handler is caught below.
            LogUtils.writeToFile("e", "Crash", getStackTraceString(e));
            LogUtils.logInfo(getStackTraceString(e)) ;
            LogUtils.logError(getStackTraceString(e)) ;
            e.printStackTrace();
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, e);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Reached even after a caught logging failure, so the process ends whenever the earlier
        // handler returns.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
