/*
 * Base model that hands request results and failures to listeners held through weak references, by
 * posting each delivery to the handler inherited from SuperBaseModel. Subclasses call loadSuccess
 * or one of the two loadFail overloads, and cached data arriving through notifyCachedData takes
 * the same success path. Each delivery walks the inherited listener list and skips entries that
 * were collected or are not IModelListener. An error response with code 2000 also pushes
 * INVALID_TOKEN on the VIEW_STATUS bus channel.
 */
package com.talnelin.base.model;

import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.viewmodel.ViewStatus;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * MVVM Model层
 * 负责逻辑处理以及请求后台
 *
 * @param <T> 返回的数据结构
 */
public abstract class BaseModel<T> extends SuperBaseModel<T> {
    /**
     * String map kept for subclasses; the setter takes a raw HashMap, so key and value types are
     * not checked where it is called.
     */
    private HashMap<String, String> hashMap;

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(HashMap hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * 请求失败回调，在主线程执行
     *
     * @param code 错误信息
     */
    protected void loadFail(final String code) {
        // The lock covers only the posting of the task; listeners run later on the handler's
        // thread, outside this lock, and a zero delay queues them behind messages already waiting.
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference listener : mWeakListenerArrayList) {
                    if (listener.get() instanceof IModelListener) {
                        IModelListener modelListener = (IModelListener) listener.get();
                        if (modelListener != null) {
                            modelListener.onLoadFail(this, code);
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * 请求成功回调，在主线程执行
     *
     * @param dataModel 返回的数据
     */
    protected void loadSuccess(final T dataModel) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference listener : mWeakListenerArrayList) {
                    if (listener.get() instanceof IModelListener) {
                        IModelListener modelListener = (IModelListener) listener.get();
                        if (modelListener != null) {
                            modelListener.onLoadFinish(this, dataModel);
                        }
                    }
                }
                // Runs inside the posted task after every listener has been told; its return value
                // is not kept.
                getCachedPreferenceKey();
            }, 0);
        }
    }

    @Override
    protected void notifyCachedData(T cachedData) {
        // Cached data goes through loadSuccess, so onLoadFinish receives it exactly as it receives
        // fresh data.
        loadSuccess(cachedData);
    }



    /**
     * 请求失败回调
     * <p>
     * 如果返回的错误码为token失效，则通过LiveDataBus发送token已经失效的通知
     * {@link LiveDataBus#post(String, Class)}
     *
     * @param e 错误信息
     */
    protected void loadFail(final BaseErrorResponse e) {
        synchronized (this) {
            mUiHandler.postDelayed(() -> {
                for (WeakReference listener : mWeakListenerArrayList) {
                    if (listener.get() instanceof IModelListener) {
                        IModelListener modelListener = (IModelListener) listener.get();
                        if (modelListener != null) {
                            // The token check sits inside the loop, so INVALID_TOKEN is posted
                            // once for each live listener and not at all when none is registered.
                            modelListener.onLoadFail(this, e);
                            //判断如果是invalid token登陆失败，发送过期token 通知到VM层
                            if(e.code == 2000)
                                LiveDataBus.getInstance().post("VIEW_STATUS", ViewStatus.class)
                                        .postValue(ViewStatus.INVALID_TOKEN);
                        }
                    }
                }
            }, 0);
        }
    }


    /**
     * 用于监听BaseModel的响应
     *
     * @param <T> 请求的结果
     */
    public interface IModelListener<T, E> extends IBaseModelListener {
        //请求失败
        void onLoadFail(BaseModel modelImpl, E errorResponse);

        //请求成功
        void onLoadFinish(BaseModel model, T dataModel);

    }


}
