package com.talnelin.network.callback;

import android.content.Context;

import com.talnelin.network.observer.BaseObserver;

/**
 * Description: <网络请求回调><br>
 * Same as BaseObserver, under the name the models of RequestManager and ApiClient use.
 */
public abstract class ResponseCallback<T> extends BaseObserver<T> {

    public ResponseCallback(Context context) {
        super(context);
    }
}
