package com.talnelin.network;

import android.content.Context;

import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.errorhandler.AppResponseErrorHandler;
import com.talnelin.network.errorhandler.ErrorToResponseMapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: <网络请求基类><br>
 * Runs a request on the io thread and delivers the result on the main thread. A failed request
 * reaches the observer as ExceptionHandle.ResponeThrowable (ErrorToResponseMapper); a response
 * whose code is not 0 still arrives through onNext, with its data cleared
 * (AppResponseErrorHandler).
 */
public class BaseRequest {

    /**
     * The services come from RetrofitFactory, so neither the context nor the base URL is kept.
     */
    public BaseRequest(Context context) {
    }

    public BaseRequest(String baseUrl) {
    }

    /**
     * 发起请求，code 非 0 时清空 data
     */
    public <T> void execute(Observable<T> observable, Observer<T> observer) {
        execute(observable, observer, true);
    }

    /**
     * 发起请求
     *
     * @param isCheckResponse false passes a response with a non-zero code on with its data
     */
    @SuppressWarnings("unchecked")
    public <T> void execute(Observable<T> observable, Observer<T> observer, boolean isCheckResponse) {
        if (isCheckResponse) {
            observable = observable.map(new AppResponseErrorHandler());
        }
        observable.onErrorResumeNext(new ErrorToResponseMapper<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public <T> void execute(Observable<T> observable, ResponseCallback<T> callback) {
        execute(observable, (Observer<T>) callback, true);
    }

    /**
     * 发起请求，同 execute(observable, observer)
     */
    public <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        execute(observable, observer, true);
    }
}
