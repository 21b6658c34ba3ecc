/*
 * Wraps stock-in, stock-out and SKU lookup endpoints on a third-party server behind one shared
 * instance. Every public method turns the caller's parameter map into a signed multipart form
 * through getRequestBody. It pairs that form with the token header from getAuthorization and hands
 * the resulting Observable and the caller's Observer to ApiSubscribe from ApiBase. Signing writes
 * APP_ID, NONCE and TIMESTAMP into the caller's own map before SIGN is computed, so a map passed
 * in is changed by every call. The Retrofit proxy is built once in the constructor and reused by
 * all request methods.
 */
package com.talnelin.network.common.api;

import android.text.TextUtils;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.Utils;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.ApiBase;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Final with a protected constructor, so outside its package it is reached only through
 * getInstance.
 */
public final class ThirdCommonApi extends ApiBase {

    public final static String PAGE = "third";
    /**
     * Retrofit-generated implementation of ThirdCommonApiInterface, assigned once in the
     * constructor and read by every request method.
     */
    private ThirdCommonApiInterface commonApiInterface;

    protected ThirdCommonApi(String baseUrl) {
        // The base URL handed up is BaseApplication.thirdServerUrl, read once here when the
        // singleton is first built; relative @POST paths in the interface resolve against it.
        super(BaseApplication.thirdServerUrl);
        // retrofit is inherited from ApiBase and is used only after the super call, so the proxy
        // is created from a client that already carries the base URL.
        commonApiInterface = retrofit.create(ThirdCommonApiInterface.class);
    }

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile ThirdCommonApi instance = null;

    public static ThirdCommonApi getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ThirdCommonApi.class) {
                if (instance == null) {
                    instance = new ThirdCommonApi("");
                }
            }
        }
        return instance;
    }

    /**
     * 入库保存（完成去签收）
     *
     * @param observer
     * @param map
     */
    public void saveAllStockInInfor(Observer<BaseResponse<StockInDetailInforBean>> observer, HashMap<String, String> map) {
        // Signing happens on each call, so every request gets its own NONCE and TIMESTAMP, and the
        // map passed in gains those keys.
        RequestBody body = getRequestBody(map);
        // The token is read when the request is built, so a token stored after login applies to
        // the next call without rebuilding the singleton.
        ApiSubscribe(commonApiInterface.saveAllStockInInfor(body, getAuthorization()), observer);
    }

    /**
     * 入库保存（去签收）
     *
     * @param observer
     * @param map
     */
    public void saveAllStockInInforForSubmit(Observer<BaseResponse<StockInDetailInforBean>> observer, HashMap<String, String> map) {
        // Same flow as saveAllStockInInfor but posts to the submit path; both parse the reply into
        // StockInDetailInforBean.
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.saveAllStockInInforForSubmit(body, getAuthorization()), observer);
    }

    /**
     * 入库保存（部分签收）
     *
     * @param observer
     * @param map
     */
    public void savePartStockInInfor(Observer<BaseResponse> observer, HashMap<String, String> map) {
        // The Observer takes a raw BaseResponse, so the reply for a partial stock-in has no typed
        // payload.
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.savePartStockInInfor(body, getAuthorization()), observer);
    }

    /**
     * 入库暂存
     *
     * @param observer
     * @param map
     */
    public void saveTemporaryStorageForStockIn(Observer<BaseResponse> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.saveTemporaryStorageForStockIn(body, getAuthorization()), observer);
    }

    /**
     * 删除入库暂存记录
     *
     * @param observer
     * @param map
     */
    public void delStockInRecord(Observer<BaseResponse> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.delStockInRecord(body, getAuthorization()), observer);
    }


    /**
     * 查询入库单管理信息列表
     *
     * @param observer 观察者
     * @param map      参数
     */
    public void queryStockInManagerItemList(Observer<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>> observer, HashMap<String, String> map) {
        // The reply arrives as a BasePageResponseBean whose items are parsed straight into
        // StockInManagerItemViewModel list rows.
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.queryStockInManagerItemList(body, getAuthorization()), observer);
    }

    /**
     * 查询入库单详情信息
     *
     * @param observer
     * @param map
     */
    public void queryStockInDetailInfor(Observer<BaseResponse<StockInDetailInforBean>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.queryStockInDetailInfor(body, getAuthorization()), observer);
    }

    /**
     * 查询入库批次列表
     *
     * @param observer
     * @param map
     */
    public void queryStockRecordList(Observer<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.queryStockRecordList(body, getAuthorization()), observer);
    }

    /**
     * 查询出库单管理信息列表
     *
     * @param observer 观察者
     * @param map      参数
     */
    public void queryStockOutManagerItemList(Observer<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        // Mirrors queryStockInManagerItemList for stock-out, with rows parsed into
        // StockOutManagerItemViewModel.
        ApiSubscribe(commonApiInterface.queryStockOutManagerItemList(body, getAuthorization()), observer);
    }

    /**
     * 查询出库单详细信息
     *
     * @param observer
     * @param map
     */
    public void queryStockOutDetailInfor(Observer<BaseResponse<StockOutDetailInforBean>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.queryStockOutDetailInfor(body, getAuthorization()), observer);
    }

    /**
     * 保存出库单详细信息
     *
     * @param observer
     * @param map
     */
    public void saveStockOutInfor(Observer<BaseResponse<String>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        // Stock-out writes reply with a String payload, unlike the stock-in saves, which return
        // StockInDetailInforBean.
        ApiSubscribe(commonApiInterface.saveStockOutInfor(body, getAuthorization()), observer);
    }

    /**
     * 出库暂存保存详细信息
     *
     * @param observer
     * @param map
     */
    public void saveTemporaryStorageForStockOut(Observer<BaseResponse<String>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.saveTemporaryStorageForStockOut(body, getAuthorization()), observer);
    }

    /**
     * 删除出库暂存详细信息
     *
     * @param observer
     * @param map
     */
    public void delStockOutRecord(Observer<BaseResponse<String>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.delStockOutRecord(body, getAuthorization()), observer);
    }


    /**
     * 根据Sku编码查询对应的商品信息
     * 商品编码
     *
     * @param observer
     * @param map
     */
    public void queryGoodsBySkuCodeList(Observer<BaseResponse<ArrayList<CreateStockInItemViewModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        // Posts to the same path as queryGoodsBySkuCodeListForStockOut; the two differ only in the
        // item model the reply is parsed into.
        ApiSubscribe(commonApiInterface.queryGoodsBySkuCodeList(body, getAuthorization()), observer);
    }

    /**
     * 出库家根据扫码查询对应商品信息
     *
     * @param observer
     * @param map
     */
    public void queryGoodsBySkuCodeListForStockOut(Observer<BaseResponse<ArrayList<StockOutInforItemViewModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.queryGoodsBySkuCodeListForStockOut(body, getAuthorization()), observer);
    }

    /**
     * 根据搜索的内容查询sku列表
     *
     * @param observer
     * @param map
     */
    public void querySkuFromSearchContent(Observer<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        ApiSubscribe(commonApiInterface.querySkuFromSearchContent(body, getAuthorization()), observer);
    }

    /**
     * 根据搜索的内容查询sku列表（非第一个页面的入库商品）
     *
     * @param observer
     * @param map
     */
    public void querySkuFromSearchContentOther(Observer<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer, HashMap<String, String> map) {
        RequestBody body = getRequestBody(map);
        // Uses a different search path from querySkuFromSearchContent but parses into the same
        // SearchSkuInforItemViewModel page.
        ApiSubscribe(commonApiInterface.querySkuFromSearchContentOther(body, getAuthorization()), observer);
    }

    /**
     * 生成RequestBody对象
     *
     * @param map
     * @return
     */
    private RequestBody getRequestBody(HashMap<String, String> map) {
        // FORM type makes the body multipart/form-data, with one text part per map entry.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // With a null map the body still carries the three platform fields and SIGN.
        if (map == null) {
            map = new HashMap<>();
        }

        //第三方平台参数信息
        map.put("APP_ID", "YOUR_APP_ID");
        // NONCE is a new 16-character random string per request, and TIMESTAMP is the current time
        // as fourteen digits in yyyyMMddHHmmss.
        map.put("NONCE", Utils.getRandomString(16));
        map.put("TIMESTAMP", DateUtil.getCurrentDate("yyyyMMddHHmmss"));

        // Keys come from a HashMap, so parts follow hash order, not insertion order; each raw key
        // is cast back to String.
        Set keys = map.keySet();
        for (Object object : keys) {
            builder.addFormDataPart((String) object, map.get(object));
        }
        // SIGN is computed after the platform keys are in the map and is added only as a part,
        // never put into the map, so it is not part of its own input.
        builder.addFormDataPart("SIGN", Utils.getRequestAuthenticationForOther(map));
        return builder.build();
    }

    /**
     * 将get请求的参数填充到HashMap
     *
     * @param map
     * @return
     */
    private HashMap appendGetParametersHashMap(HashMap<String, String> map) {
        // Adds the same signing fields as getRequestBody but returns them as a map, for use as GET
        // parameters instead of a form body.
        if (map == null) {
            map = new HashMap<>();
        }
        //第三方平台参数信息
        map.put("APP_ID", "YOUR_APP_ID");
        map.put("NONCE", Utils.getRandomString(16));
        map.put("TIMESTAMP", DateUtil.getCurrentDate("yyyyMMddHHmmss"));

        // Here SIGN is computed before it is put, then stored in the map itself, so the returned
        // map, which is the caller's own map when one was given, holds every parameter plus its
        // signature.
        map.put("SIGN", Utils.getRequestAuthenticationForOther(map));
        return map;
    }

    /**
     * 获取请求头中的内容
     *
     * @return
     */
    private String getAuthorization() {
        String header = SPUtils.getStringValue("USER_TOKEN_THIRD");
        // A missing or empty stored token gives an empty header value rather than a bare "bearer "
        // prefix.
        if (TextUtils.isEmpty(header)) {
            return "";
        }
        // For example, a stored token abc gives the header value "bearer abc", with bearer in
        // lowercase.
        return "bearer " + header;
    }

}
