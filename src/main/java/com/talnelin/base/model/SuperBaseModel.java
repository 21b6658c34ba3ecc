package com.talnelin.base.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Model base: keeps weak references to its listeners and a main-thread handler to notify them on.
 *
 * @param <T> 返回的数据结构
 */
public abstract class SuperBaseModel<T> {
    protected Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected ConcurrentLinkedQueue<WeakReference<IBaseModelListener>> mWeakListenerArrayList = new ConcurrentLinkedQueue<>();

    /**
     * 注册监听
     */
    public void register(IBaseModelListener listener) {
        mWeakListenerArrayList.add(new WeakReference<>(listener));
    }

    /**
     * 缓存数据的key，为空时不缓存
     */
    protected String getCachedPreferenceKey() {
        return null;
    }

    protected abstract void notifyCachedData(T data);

    /**
     * 加载数据
     */
    public abstract void load();

    /**
     * 刷新数据
     */
    public abstract void refresh();
}
