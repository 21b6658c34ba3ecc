// Stand-in for EasyPhotos' com.huantansheng.easyphotos.EasyPhotos (library not on Maven Central), written from the app's calls.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point of the album: createAlbum returns a builder that opens the picker.
 */
public class EasyPhotos {

    /**
     * 从Activity打开相册，结果回到该Activity的onActivityResult
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, isShowCamera, imageEngine);
    }

    /**
     * 从Fragment打开相册，结果回到该Fragment的onActivityResult
     */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, isShowCamera, imageEngine);
    }
}
