package com.talnelin.network.observer;

import android.content.Context;

/**
 * Description: <网络请求回调><br>
 * Same as BaseObserver, under the name the update model uses.
 */
public abstract class ResponseCallback<T> extends BaseObserver<T> {

    public ResponseCallback(Context context) {
        super(context);
    }
}
