package com.talnelin.network.api;

import android.text.TextUtils;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.BaseRequest;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CancleQrcodeBean;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;
import com.talnelin.network.common.api.bean.response.MealTypeBean;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;

import io.reactivex.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Singleton client for the stock endpoints. Every call builds a signed multipart body from a
 * string map and sends the current bearer token with it.
 */
public final class ApiClient extends BaseRequest {
    private StockApiService stockService;

    protected ApiClient(String baseUrl) {
        super(BaseApplication.baseUrl);
        // One StockApiService instance is reused for every call made through this client.
        stockService = RetrofitFactory.create(StockApiService.class);
    }

    /**
     * Reads the stored token on each call, so a token saved after login is used without recreating
     * the singleton. A missing or empty token gives "" instead of a bare "bearer " prefix.
     */
    private String getBearerToken() {
        String token = SpUtils.getString("USER_TOKEN_THIRD");
        return TextUtils.isEmpty(token) ? "" : "bearer " + token;
    }

    /**
     * volatile stops another thread from seeing a partly built instance through the unsynchronized
     * first check.
     */
    private static volatile ApiClient instance;
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from creating two clients.
                if (instance == null) {
                    instance = new ApiClient("");
                }
            }
        }
        return instance;
    }

    /**
     * 构建带签名的请求体
     */
    private RequestBody buildSignedBody(HashMap<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // OkHttp defaults to multipart/mixed. FORM makes the body multipart/form-data.
        builder.setType(MultipartBody.FORM);
        // A null map still gets the common fields and a signature. A non-null map belongs to the
        // caller and is changed in place: common fields are added and empty entries are removed.
        if (params == null) {
            params = new HashMap<>();
        }

        // 添加公共参数
        params.put("APP_ID", "YOUR_APP_ID");
        // A new 16-length nonce on every call means identical params still produce different
        // signed bodies.
        params.put("NONCE", CommonUtils.randomString(16));
        // The 14-digit yyyyMMddHHmmss timestamp is taken from the device clock.
        params.put("TIMESTAMP", DateUtils.formatCurrentDate("yyyyMMddHHmmss"));

        // 移除空参数
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // Removing through the iterator avoids ConcurrentModificationException. Filtering has to
        // happen before signing so the signature covers exactly the parts that were sent.
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Entries with an empty or null key or value are dropped from both the body and the
            // map.
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                iterator.remove();
            } else {
                // Part order follows HashMap iteration, so it is not fixed.
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        // 添加签名参数
        builder.addFormDataPart("SIGN", CommonUtils.signRequestSecondary(params));
        // SIGN is the last part and is not in params, so it is not covered by its own signature.
        return builder.build();
    }

    /**
     * Every method below follows the same pattern: sign the params, attach the bearer token, then
     * pass the call and observer to subscribe. The caller's map is changed by signing.
     */
    public void getStockOutDetail(i<BaseResponse<StockOutDetailInforBean>> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockOutDetail(body, getBearerToken()), observer);
    }

    public void getStockOutPage(i<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockOutPage(body, getBearerToken()), observer);
    }

    public void getMainPartStockRecordPage(i<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>> observer,
                                           HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getMainPartStockRecordPage(body, getBearerToken()), observer);
    }

    public void getTemporaryMealCodePage(i<BaseResponse<BasePageResponseBean<TemporaryMealCodeReviewItemViewModel>>> observer,
                                         HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getTemporaryMealCodePage(body, getBearerToken()), observer);
    }

    public void submitStockRequest(i<BaseResponse> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockRequest(body, getBearerToken()), observer);
    }

    public void submitStockAdjust(i<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockAdjust(body, getBearerToken()), observer);
    }

    public void submitStockBatch(i<BaseResponse> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockBatch(body, getBearerToken()), observer);
    }

    public void getStockInDetail(i<BaseResponse<StockInDetailInforBean>> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockInDetail(body, getBearerToken()), observer);
    }

    /**
     * getStockInDetail, this lookup and getStockInDetailByQr hit different endpoints but all
     * decode into StockInDetailInforBean.
     */
    public void getStockInDetailByQuery(i<BaseResponse<StockInDetailInforBean>> observer,
                                        HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockInDetailByQuery(body, getBearerToken()), observer);
    }

    public void submitStockDelete(i<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockDelete(body, getBearerToken()), observer);
    }

    public void getStockVerifyCode(i<BaseResponse<String>> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockVerifyCode(body, getBearerToken()), observer);
    }

    public void queryStockUsage(i<BaseResponse> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryStockUsage(body, getBearerToken()), observer);
    }

    public void getStockOutCode(i<BaseResponse<String>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockOutCode(body, getBearerToken()), observer);
    }

    public void submitStockExport(i<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockExport(body, getBearerToken()), observer);
    }

    public void getStockCheckStatus(i<BaseResponse> observer,
                                    HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockCheckStatus(body, getBearerToken()), observer);
    }

    public void getCancelQrcode(i<BaseResponse<CancleQrcodeBean>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getCancelQrcode(body, getBearerToken()), observer);
    }

    public void submitStockRemove(i<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockRemove(body, getBearerToken()), observer);
    }

    public void getStockKey(i<BaseResponse<String>> observer,
                            HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockKey(body, getBearerToken()), observer);
    }

    public void getStockRemark(i<BaseResponse<String>> observer,
                               HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockRemark(body, getBearerToken()), observer);
    }

    public void submitStockCancel(i<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockCancel(body, getBearerToken()), observer);
    }

    public void submitStockDiscard(i<BaseResponse> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockDiscard(body, getBearerToken()), observer);
    }

    public void getCancelQrcodeRecordPage(i<BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>>> observer,
                                          HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getCancelQrcodeRecordPage(body, getBearerToken()), observer);
    }

    public void getCornerMark(i<BaseResponse<CornerMarkBean>> observer,
                              HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getCornerMark(body, getBearerToken()), observer);
    }

    public void getCreateStockInItems(i<BaseResponse<ArrayList<CreateStockInItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getCreateStockInItems(body, getBearerToken()), observer);
    }

    public void getStockOutInforItems(i<BaseResponse<ArrayList<StockOutInforItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockOutInforItems(body, getBearerToken()), observer);
    }

    public void getMealTypes(i<BaseResponse<ArrayList<MealTypeBean>>> observer,
                             HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getMealTypes(body, getBearerToken()), observer);
    }

    public void getMealVoucherRefundPage(i<BaseResponse<BasePageResponseBean<MealVoucherRefundItemViewModel>>> observer,
                                         HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getMealVoucherRefundPage(body, getBearerToken()), observer);
    }

    public void getSearchSkuInforPage(i<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getSearchSkuInforPage(body, getBearerToken()), observer);
    }

    /**
     * Same item model and page wrapper as getSearchSkuInforPage, but a different endpoint.
     */
    public void getSearchSkuPage(i<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getSearchSkuPage(body, getBearerToken()), observer);
    }

    public void getStockInDetailByQr(i<BaseResponse<StockInDetailInforBean>> observer,
                                     HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockInDetailByQr(body, getBearerToken()), observer);
    }

    public void getStockInManagerPage(i<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockInManagerPage(body, getBearerToken()), observer);
    }
}
