package com.talnelin.network;

import com.talnelin.network.api.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Retrofit;

/**
 * Description: <API基类><br>
 * Builds the Retrofit of one base URL; subclasses create their service interface from it right
 * after super().
 */
public class ApiBase extends BaseRequest {
    protected Retrofit retrofit;

    public ApiBase(String baseUrl) {
        super(baseUrl);
        retrofit = RetrofitFactory.getRetrofit(baseUrl);
    }

    /**
     * 发起请求，同 BaseRequest.execute(observable, observer)
     */
    protected <T> void ApiSubscribe(Observable<T> observable, Observer<T> observer) {
        execute(observable, observer);
    }
}
