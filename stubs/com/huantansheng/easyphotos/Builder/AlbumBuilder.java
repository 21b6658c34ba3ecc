// Stand-in for EasyPhotos' com.huantansheng.easyphotos.Builder.AlbumBuilder (library not on Maven Central), written from the app's calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Collects the album settings and starts {@link EasyPhotosActivity} for a result. The camera
 * entry (isShowCamera) is not offered by this album.
 */
public class AlbumBuilder {

    private final Activity activity;
    private final Fragment fragment;
    private final ImageEngine imageEngine;
    private int count = 1;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.imageEngine = imageEngine;
    }

    /**
     * 设置最多可选的图片数量
     */
    public AlbumBuilder f(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    /**
     * 打开相册，选择结果以requestCode回到调用方的onActivityResult
     */
    public void h(int requestCode) {
        EasyPhotosActivity.imageEngine = imageEngine;
        if (fragment != null) {
            Intent intent = new Intent(fragment.getActivity(), EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.KEY_COUNT, count);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(activity, EasyPhotosActivity.class);
            intent.putExtra(EasyPhotosActivity.KEY_COUNT, count);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
