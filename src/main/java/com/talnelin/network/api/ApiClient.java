/*
 * Sends stock, meal-voucher and scan requests through one shared client object. Each public method
 * takes an observer and a string map. It turns the map into a signed multipart form with
 * buildSignedBody and reads the stored token through getBearerToken. It then passes the
 * StockApiService observable and the observer to the inherited subscribe. The service is created
 * once in the constructor and reused by every call. Results reach the caller only through the
 * observer, since no method here returns a value.
 */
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

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Lazily created singleton whose public methods all repeat the same three steps: build the signed
 * body, fetch the header value, subscribe. The only difference between them is the StockApiService
 * method called and the response type the observer expects.
 */
public final class ApiClient extends BaseRequest {
    /**
     * Assigned once in the constructor and never replaced, so every request made through the
     * singleton goes through this same service object.
     */
    private StockApiService stockService;

    protected ApiClient(String baseUrl) {
        // The base URL handed to the superclass is read from BaseApplication at the moment the
        // singleton is first built.
        super(BaseApplication.baseUrl);
        stockService = RetrofitFactory.create(StockApiService.class);
    }

    /**
     * Reads the value stored under USER_TOKEN_THIRD on every call, so a login or logout that
     * rewrites that key affects the next request without rebuilding the client. A null or empty
     * stored value gives an empty string. Otherwise the token gets a lower-case prefix and a
     * space, so a stored "abc" becomes "bearer abc".
     */
    private String getBearerToken() {
        String token = SpUtils.getString("USER_TOKEN_THIRD");
        return TextUtils.isEmpty(token) ? "" : "bearer " + token;
    }

    /**
     * Volatile so that threads reading the field outside the lock in getInstance see a fully
     * constructed client, not a partly initialised one.
     */
    private static volatile ApiClient instance;
    public static ApiClient getInstance() {
        // The outer check avoids locking once the client exists. The inner check inside the lock
        // stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (ApiClient.class) {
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
        // Works on the caller's map in place. After the call the map holds the three common fields
        // and has lost every entry with an empty key or value, so a map reused across calls keeps
        // those changes. A null map is swapped for a fresh local one that the caller never sees.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM makes the body multipart/form-data, so each map entry becomes its own named part.
        builder.setType(MultipartBody.FORM);
        if (params == null) {
            params = new HashMap<>();
        }

        // 添加公共参数
        params.put("APP_ID", "YOUR_APP_ID");
        // These puts come after the caller's fields, so a caller-supplied APP_ID, NONCE or
        // TIMESTAMP is overwritten. NONCE gets 16 random characters per request, and TIMESTAMP
        // uses the pattern yyyyMMddHHmmss, which gives 14 digits from year down to second.
        params.put("NONCE", CommonUtils.randomString(16));
        params.put("TIMESTAMP", DateUtils.formatCurrentDate("yyyyMMddHHmmss"));

        // 移除空参数
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // Removal goes through the iterator because removing through the map while iterating it
        // would throw ConcurrentModificationException. An entry such as REMARK with value "" is
        // dropped from both the map and the form, so it is neither sent nor signed.
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                iterator.remove();
            } else {
                // Part order follows HashMap iteration order, not the order in which the caller
                // inserted the fields.
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        // 添加签名参数
        builder.addFormDataPart("SIGN", CommonUtils.signRequestSecondary(params));
        return builder.build();
    }

    /**
     * Calls getStockOutDetail on the service. The body is built before the token is read, and both
     * are ready before subscribe is reached; the observer gets a StockOutDetailInforBean inside
     * BaseResponse.
     */
    public void getStockOutDetail(Observer<BaseResponse<StockOutDetailInforBean>> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockOutDetail(body, getBearerToken()), observer);
    }

    /**
     * Paged call to queryStockOutPage with StockOutManagerItemViewModel rows. Page number or size
     * must arrive in params, because buildSignedBody adds only APP_ID, NONCE, TIMESTAMP and SIGN.
     */
    public void getStockOutPage(Observer<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryStockOutPage(body, getBearerToken()), observer);
    }

    /**
     * Calls queryStockInBatchLogs, and its page rows are parsed as MainPartStockRecordItemModel.
     */
    public void getMainPartStockRecordPage(Observer<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>> observer,
                                           HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryStockInBatchLogs(body, getBearerToken()), observer);
    }

    public void getTemporaryMealCodePage(Observer<BaseResponse<BasePageResponseBean<TemporaryMealCodeReviewItemViewModel>>> observer,
                                         HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryOutRespondentAuditPage(body, getBearerToken()), observer);
    }

    /**
     * Calls auditMealVoucherRefund. The observer is typed with the raw BaseResponse, so it
     * receives no typed payload.
     */
    public void submitStockRequest(Observer<BaseResponse> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.auditMealVoucherRefund(body, getBearerToken()), observer);
    }

    public void submitStockAdjust(Observer<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.refuseOutRespondentAudit(body, getBearerToken()), observer);
    }

    public void submitStockBatch(Observer<BaseResponse> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.revokeOutRespondent(body, getBearerToken()), observer);
    }

    /**
     * Calls allIntoStockIn. It shares the StockInDetailInforBean result type with the next method
     * and with getStockInDetailByQr, but each of the three reaches a different service method.
     */
    public void getStockInDetail(Observer<BaseResponse<StockInDetailInforBean>> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.allIntoStockIn(body, getBearerToken()), observer);
    }

    /**
     * Calls submitStockIn with the same result type as the method above.
     */
    public void getStockInDetailByQuery(Observer<BaseResponse<StockInDetailInforBean>> observer,
                                        HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockIn(body, getBearerToken()), observer);
    }

    public void submitStockDelete(Observer<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.partIntoStockIn(body, getBearerToken()), observer);
    }

    /**
     * Calls submitStockOut, and the String payload goes to the observer unchanged.
     */
    public void getStockVerifyCode(Observer<BaseResponse<String>> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.submitStockOut(body, getBearerToken()), observer);
    }

    public void queryStockUsage(Observer<BaseResponse> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.saveStockInDraft(body, getBearerToken()), observer);
    }

    /**
     * Calls stageStockOut, which also yields a String payload.
     */
    public void getStockOutCode(Observer<BaseResponse<String>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.stageStockOut(body, getBearerToken()), observer);
    }

    public void submitStockExport(Observer<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.updateMealEffectiveTime(body, getBearerToken()), observer);
    }

    public void getStockCheckStatus(Observer<BaseResponse> observer,
                                    HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.passOutRespondentAudit(body, getBearerToken()), observer);
    }

    /**
     * Calls useMealQrCode, and the observer receives a CancleQrcodeBean.
     */
    public void getCancelQrcode(Observer<BaseResponse<CancleQrcodeBean>> observer,
                                HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.useMealQrCode(body, getBearerToken()), observer);
    }

    public void submitStockRemove(Observer<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.deleteStockInDraft(body, getBearerToken()), observer);
    }

    /**
     * Calls deleteStockOut. The following method calls removeStockOut, and both hand a String
     * payload to the observer.
     */
    public void getStockKey(Observer<BaseResponse<String>> observer,
                            HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.deleteStockOut(body, getBearerToken()), observer);
    }

    public void getStockRemark(Observer<BaseResponse<String>> observer,
                               HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.removeStockOut(body, getBearerToken()), observer);
    }

    public void submitStockCancel(Observer<BaseResponse> observer,
                                  HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.disableOutRespondentAudit(body, getBearerToken()), observer);
    }

    public void submitStockDiscard(Observer<BaseResponse> observer,
                                   HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.enableOutRespondentAudit(body, getBearerToken()), observer);
    }

    public void getCancelQrcodeRecordPage(Observer<BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>>> observer,
                                          HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryMealTicketVerificationPage(body, getBearerToken()), observer);
    }

    /**
     * Calls countMealShopAudit, whose reply is parsed into a single CornerMarkBean rather than a
     * list or page.
     */
    public void getCornerMark(Observer<BaseResponse<CornerMarkBean>> observer,
                              HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.countMealShopAudit(body, getBearerToken()), observer);
    }

    /**
     * Calls queryGoodsBySkuIdForStockIn. The result is a plain ArrayList, not a paged wrapper, so
     * there is no paging field to read.
     */
    public void getCreateStockInItems(Observer<BaseResponse<ArrayList<CreateStockInItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryGoodsBySkuIdForStockIn(body, getBearerToken()), observer);
    }

    public void getStockOutInforItems(Observer<BaseResponse<ArrayList<StockOutInforItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryGoodsBySkuIdForStockOut(body, getBearerToken()), observer);
    }

    public void getMealTypes(Observer<BaseResponse<ArrayList<MealTypeBean>>> observer,
                             HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryValidMealTimes(body, getBearerToken()), observer);
    }

    public void getMealVoucherRefundPage(Observer<BaseResponse<BasePageResponseBean<MealVoucherRefundItemViewModel>>> observer,
                                         HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryMealVoucherRefundPage(body, getBearerToken()), observer);
    }

    /**
     * Calls querySkuGoodsByCategoryId. It shares the SearchSkuInforItemViewModel row type with
     * getSearchSkuPage, which calls queryStockOutGoodsByCategoryId instead.
     */
    public void getSearchSkuInforPage(Observer<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.querySkuGoodsByCategoryId(body, getBearerToken()), observer);
    }

    public void getSearchSkuPage(Observer<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> observer,
                                 HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryStockOutGoodsByCategoryId(body, getBearerToken()), observer);
    }

    /**
     * Calls getStockInOrderDetail, returning the same StockInDetailInforBean as the other stock-in
     * detail methods.
     */
    public void getStockInDetailByQr(Observer<BaseResponse<StockInDetailInforBean>> observer,
                                     HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.getStockInOrderDetail(body, getBearerToken()), observer);
    }

    /**
     * Calls queryStockInOrderPage, with page rows parsed as StockInManagerItemViewModel.
     */
    public void getStockInManagerPage(Observer<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>> observer,
                                      HashMap<String, String> params) {
        RequestBody body = buildSignedBody(params);
        subscribe(stockService.queryStockInOrderPage(body, getBearerToken()), observer);
    }
}
