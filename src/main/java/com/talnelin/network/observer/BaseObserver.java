package com.talnelin.network.observer;

import android.content.Context;

import com.talnelin.network.errorhandler.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: <网络请求回调基类><br>
 * Every failure reaches onError(ResponeThrowable) with a code and a message: an error already
 * mapped by ErrorToResponseMapper is passed on as it is, any other one goes through
 * ExceptionHandle first. network.observer.ResponseCallback and network.callback.ResponseCallback
 * extend this class.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Every caller passes null; the context is not kept.
     */
    public BaseObserver(Context context) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            onError(ExceptionHandle.handleException(e));
        }
    }

    /**
     * 请求失败
     */
    public abstract void onError(ExceptionHandle.ResponeThrowable e);

    @Override
    public void onComplete() {

    }
}
