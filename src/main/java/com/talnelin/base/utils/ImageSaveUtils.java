/*
 * Writes a bitmap as a full-quality JPEG named sign.JPEG into the public Pictures directory, asks
 * the media scanner to index it, and shows a toast through the application instance. A null bitmap
 * returns at once, and an existing file with that name is overwritten.
 */
package com.talnelin.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.talnelin.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * @describe 图片保存
 **/
public class ImageSaveUtils {

    public static void saveBitmap(Context mContext, Bitmap bitmap, String sign) {
        File file;
        if (bitmap == null){
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = sign + ".JPEG";

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

        File dir = new File(path);

        if (!dir.exists())
            dir.mkdir();
        file = new File(dir, name);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG,
                    100, fOut);
            fOut.flush();
            // The stream is closed again in finally; closing a FileOutputStream twice has no
            // further effect.
            fOut.close();
            //扫描图片，会在手机--》相册上显示

            Uri uri = Uri.fromFile(file);

            // The scan request is sent even when compress returned false, before the toast reports
            // the outcome.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (success) {
                ToastUtils.showToast(BaseApplication.getInstance(),"图片已保存至"+file);

            } else {

                ToastUtils.showToast(BaseApplication.getInstance(),"图片保存失败");
            }
        } catch (IOException e) {
            // An IOException, such as a missing directory or a refused write, is only logged, and
            // no toast is shown.
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
