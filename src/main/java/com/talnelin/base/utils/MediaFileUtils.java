/*
 * Media file helpers: one reads a MIME type from a path with MediaMetadataRetriever, and one turns
 * a file or content Uri into a File. For content, it copies the data into the app cache under a
 * generated name.
 */
package com.talnelin.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @describe 本地文件操作工具类
 **/
public class MediaFileUtils {

    static {
        String helpFilePath = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.talnelin.canyonsupplier/helpcontent.json";

        String wifiFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/yundabmapp/devsn_new.txt";
    }



    public static String getMimeTypeFromPath(String path) {
        String mimeType = "*/*";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //使用MediaMetadataRetriever解析资源时如果直接执行retriever.setDataSource(path)当资源不存在或者资源解析错误时会抛出异常
        //这里我们定义个这个方法来解决。
        if (path != null) {
            try {
                retriever.setDataSource(path);
                mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
            }
        }
        try {
            // The retriever is released whether or not parsing worked, and a failure to release is
            // ignored.
            retriever.release();
        } catch (Exception e) {
        }
        return mimeType;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static File getFileFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        File file = null;
        // Schemes other than file and content return null.
        if (uri.getScheme().equals("file")) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals("content")) {
            // 把文件保存到缓存目录
            ContentResolver contentResolver = context.getContentResolver();

            // Both terms are long, so they are added, not joined: current millis plus a random
            // 1000 to 2000, then the extension mapped from the resolver's MIME type, which is the
            // text null when unmapped.
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000)
                    + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
            try (InputStream is = contentResolver.openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(cache)) {
                // android.os.FileUtils.copy needs API 29, matching the annotation; on an
                // IOException, file stays null.
                FileUtils.copy(is, fos);
                file = cache;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
