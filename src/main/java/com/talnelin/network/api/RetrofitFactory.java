package com.talnelin.network.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.talnelin.base.BaseApplication;
import com.talnelin.network.converter.EmptyResponseConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: <Retrofit 服务创建工厂><br>
 * BusinessApiService paths sit under BaseApplication.baseUrl; StockApiService paths
 * (canteenGoods/..., canteenBase/..., canteenMealTicket/...) sit under the canteen base.
 */
public class RetrofitFactory {
    private static OkHttpClient okHttpClient;

    public static <T> T create(Class<T> service) {
        String baseUrl = service == StockApiService.class ? BaseApplication.canteenBaseUrl : BaseApplication.baseUrl;
        return getRetrofit(baseUrl).create(service);
    }

    /**
     * EmptyResponseConverterFactory must come before the Gson converter, because it hands
     * non-empty bodies on to the converters added after it.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(new EmptyResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().build();
        }
        return okHttpClient;
    }
}
