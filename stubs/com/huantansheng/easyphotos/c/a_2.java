// Stand-in for EasyPhotos' image engine com.huantansheng.easyphotos.c.a_2 (obfuscated name kept; library not on Maven Central), written from the app's calls.
package com.huantansheng.easyphotos.c;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Glide image engine, one instance.
 */
public class a_2 implements ImageEngine {

    private static a_2 instance;

    /**
     * @return 图片引擎单例
     */
    public static a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
