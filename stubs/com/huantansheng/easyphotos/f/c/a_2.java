// Stand-in for EasyPhotos' bitmap helper com.huantansheng.easyphotos.f.c.a_2 (obfuscated name kept; library not on Maven Central), written from the app's calls.
package com.huantansheng.easyphotos.f.c;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers.
 */
public class a_2 {

    /**
     * 从网络地址下载图片，需在子线程调用
     *
     * @return 图片，下载或解码失败时为null
     */
    public static Bitmap c(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                InputStream in = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
