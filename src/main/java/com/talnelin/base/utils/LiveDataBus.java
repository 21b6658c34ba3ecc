package com.talnelin.base.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one channel per key, whatever class is passed with it. A channel keeps
 * its last value for new observers until the last observer is removed through one of the remove
 * methods, which drops the channel.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    /**
     * 获取通道，不存在时创建
     */
    public synchronized MutableLiveData with(String key, Class<?> type) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    public MutableLiveData getChannel(String key, Class<?> type) {
        return with(key, type);
    }

    public MutableLiveData channel(String key, Class<?> type) {
        return with(key, type);
    }

    public MutableLiveData post(String key, Class<?> type) {
        return with(key, type);
    }

    /**
     * 移除页面在该通道上的观察者
     */
    public synchronized void removeObserver(String key, LifecycleOwner owner) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData != null) {
            liveData.removeObservers(owner);
            if (!liveData.hasObservers()) {
                bus.remove(key);
            }
        }
    }

    public void removeObservers(String key, LifecycleOwner owner) {
        removeObserver(key, owner);
    }

    public void remove(String key, LifecycleOwner owner) {
        removeObserver(key, owner);
    }

    public void unregister(String key, LifecycleOwner owner) {
        removeObserver(key, owner);
    }
}
