// Stand-in for EasyPhotos' com.huantansheng.easyphotos.engine.ImageEngine (library not on Maven Central), written from the app's calls.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the album's thumbnails.
 */
public interface ImageEngine {

    /**
     * 加载图片到ImageView
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
