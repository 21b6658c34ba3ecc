/*
 * Picks the app's root storage directory and derives the log path from it. On Android 10 (API 29)
 * and above, or with no mounted external storage, the root is under the app cache dir; otherwise
 * it is a folder on external storage. getLogPath initializes the paths lazily and makes sure the
 * log directory exists before returning it.
 */
package com.talnelin.base.utils.storage;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public class StorageDirs {
    private static String appDirName = "chambercommerce";
    private static String logDirName = "log";
    private static String imageDirName = "Image";
    private static String logPath;
    private static String rootPath;

    static {
        String downloadPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "Download";
    }

    //app cache dir
    public static String getAppCacheDir() {
        // Needs AppContext.setup to have run first. The result ends in a separator, so subfolder
        // names can be appended directly.
        return AppContext.appContext.getCacheDir().getPath() + File.separator + appDirName + File.separator;
    }

    // 日志目录，不存在时创建
    public static String getLogPath() {
        // The paths are computed once and reused; later calls only make sure the directory exists.
        if (logPath == null)
            initPaths();
        DirUtils.makeDirs(logPath);
        System.out.println("logpath=" + logPath);
        return logPath;
    }

    public static void initPaths() {
        if (isExternalStorageReady()) {
            // 如果SD卡存在，Android 10 及以上使用应用缓存目录，否则使用 SD卡/chambercommerce
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rootPath = getAppCacheDir();
            } else {
                rootPath = Environment.getExternalStorageDirectory().getPath() + File.separator + appDirName + File.separator;
            }
            createDir(rootPath);
        } else {
            // 如果SD卡不存在，使用应用缓存目录
            rootPath = getAppCacheDir();
        }
        // 图片文件夹路径
        String imageFilePath = rootPath + imageDirName + File.separator;
        // 错误日志文件路径
        logPath = rootPath + logDirName + File.separator;
    }

    public static boolean isExternalStorageReady() {
        return DirUtils.isStorageMounted();
    }

    public static void createDir(String path) {

    }
}
