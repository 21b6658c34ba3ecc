/*
 * Creates directory chains, replacing a file that sits where a directory is wanted, and checks
 * whether external storage is mounted.
 */
package com.talnelin.base.utils.storage;

import android.os.Environment;

import java.io.File;

/**
 * 文件操作类
 */
public class DirUtils {

    /**
     * 创建目录
     * @param path
     * @return 目录创建成功返回true，否则返回false
     */
    public static boolean makeDirs(String path) {
        try {
            File file = new File(path);
            if(file.exists()){
                //同名的不是文件夹则删除后重新创建
                if(file.isDirectory()){
                    return true;
                }else{
                    // Deletes the non-directory at this path, then retries so a directory is
                    // created in its place.
                    return file.delete() && makeDirs(path);
                }
            }else{
                // Parents are made first by recursion that stops at an existing directory. A path
                // with no parent makes new File(null) throw, and the catch turns that into false.
                if(makeDirs(file.getParent())){
                    return file.mkdirs();
                }else{
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断外部存储是否可用
     */
    public static boolean isStorageMounted() {
        // Only the mounted state counts as available; read-only or removed states return false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
}
