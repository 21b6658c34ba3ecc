/*
 * Holds changeable static names for a download folder and file.
 */
package com.talnelin.base.utils;

/*
* @param DownloadFileName//下载的文件名
* */
public class AppConstants {
    public static String DownloadFolderName = "YTOWalker";
    public static String DownloadFileName = "WalkerAPK";
}
