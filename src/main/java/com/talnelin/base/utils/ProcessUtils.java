/*
 * Tells whether the calling process has the given name by looking for an entry in
 * ActivityManager's running-process list that matches both that name and this process's pid,
 * returning false when none does.
 */
package com.talnelin.base.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * @describe 获取进程名，避免服务重复初始化
 **/

public class ProcessUtils {

    /**
     * 判断当前进程是否为指定进程，避免重复初始化
     * @param ctx       上下文
     * @param processName 进程名
     * @return boolean
     */
    public static boolean isCurrentProcess(Context ctx, String processName) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess != null) {
                // The name comparison is exact and case-sensitive.
                if (appProcess.processName.equals(processName) && appProcess.pid == pid) {
                    return true;
                }
            }
        }

        return false;
    }
}
