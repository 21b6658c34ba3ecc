package com.talnelin.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.talnelin.base.model.BaseModel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * ViewModel base. The page is held weakly, so getPageView() is null once the page is gone or
 * detached; results should be dropped then.
 *
 * @param <V> 页面
 * @param <M> 数据模型
 */
public class MvvmBaseViewModel<V, M extends BaseModel> extends ViewModel implements IMvvmBaseViewModel<V>, ValueCallback2<V> {
    private Reference<V> mUIRef;
    protected M model;

    @Override
    public void attachUI(V view) {
        mUIRef = new WeakReference<>(view);
    }

    @Override
    public void detachUI() {
        if (mUIRef != null) {
            mUIRef.clear();
            mUIRef = null;
        }
    }

    @Override
    public boolean isUIAttached() {
        return mUIRef != null && mUIRef.get() != null;
    }

    @Override
    public V getPageView() {
        return mUIRef == null ? null : mUIRef.get();
    }

    /** Application context; view models drop results while it is null. */
    public android.content.Context getAppContext() {
        return com.talnelin.base.BaseApplication.getAppContext();
    }

    /**
     * MvvmFragment passes itself here.
     */
    @Override
    public void onValue(V value) {
        attachUI(value);
    }
}
