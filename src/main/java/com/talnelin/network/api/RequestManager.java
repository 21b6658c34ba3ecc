/*
 * Single entry point for the app's HTTP calls. A lazily created singleton holds one service built
 * by RetrofitFactory. Each public method turns its params into a request, picks an endpoint on
 * that service and hands the call with the caller's observer to the inherited execute. There are
 * two request shapes. Most methods send a multipart form from buildFormBody, which stamps APP_ID,
 * SIGN_TYPE, NONCE and TIMESTAMP, drops empty entries and appends a SIGN part. A few send the map
 * from signParams, which stamps APP_ID, NONCE and TIMESTAMP and stores SIGN in the map. Both
 * change a non-null caller map in place, and most methods also send authHeader's bearer value.
 */
package com.talnelin.network.api;

import android.text.TextUtils;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.common.bean.inquiry.CreateOrEditInquiryPageEntity;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.common.views.listItem.SingleOptionItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.BaseRequest;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.common.api.bean.PicCodeBean;
import com.talnelin.network.common.api.bean.option.CustomerOptionBean;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;
import com.talnelin.network.common.api.bean.option.SupplierOptionBean;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;
import com.talnelin.network.common.api.bean.response.MenuSkuResponseBean;
import com.talnelin.network.common.api.bean.response.SelectDishResponseBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description: <网络请求管理类> <br>
 */
public final class RequestManager extends BaseRequest {

    /**
     * Written once under the class lock in getInstance; volatile makes the fully built manager
     * visible to threads that read it without taking the lock.
     */
    private static volatile RequestManager instance;

    /**
     * Service proxy built by RetrofitFactory.create from BusinessApiService in the constructor;
     * every request method calls one endpoint on it.
     */
    private BusinessApiService api;

    /**
     * Private so getInstance is the only way in; hands the application context to BaseRequest
     * before creating the service.
     */
    private RequestManager() {
        super(BaseApplication.context);
        this.api = RetrofitFactory.create(BusinessApiService.class);
    }

    /**
     * 验签
     */
    private HashMap signParams(HashMap<String, String> params) {
        // A null map is replaced by a new one, so callers may pass null; a non-null map is changed
        // in place and returned, so the caller's own map gains these keys.
        if (params == null) {   //为了解决空指针
            params = new HashMap<>();
        }
        // Unlike buildFormBody, empty values are kept and no SIGN_TYPE is added.
        params.put("APP_ID", "YOUR_APP_ID");
        // NONCE is a fresh 16-character random string and TIMESTAMP the current time as 14 digits
        // from year to second, so two signings of the same map differ.
        params.put("NONCE", CommonUtils.randomString(16));
        params.put("TIMESTAMP", DateUtils.formatCurrentDate("yyyyMMddHHmmss"));
        // signRequest is evaluated before put, so the map it receives has no SIGN yet unless the
        // caller's map already carried one from an earlier call.
        params.put("SIGN", CommonUtils.signRequest(params));
        return params;
    }

    /**
     * 头信息
     */
    private String authHeader() {
        // Reads the saved login token under USER_TOKEN; with none saved an empty string is
        // returned rather than null. A saved token abc gives bearer abc.
        String token = SpUtils.getString("USER_TOKEN");
        if (TextUtils.isEmpty(token)) return "";
        return "bearer " + token;
    }

    public static RequestManager getInstance() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    private RequestBody buildFormBody(HashMap<String, String> params) {
        MultipartBody.Builder partBuilder = new MultipartBody.Builder();
        // FORM type makes the body multipart/form-data, each kept map entry becoming one named
        // part.
        partBuilder.setType(MultipartBody.FORM);
        // Null params get a fresh map; otherwise the caller's map is changed in place, so after
        // the call it holds the stamped keys and has lost any empty entries.
        if (params == null) {   //为了解决空指针
            params = new HashMap<>();
        }
        params.put("APP_ID", "YOUR_APP_ID");
        // SIGN_TYPE is added only on this path; maps from signParams carry no such entry.
        params.put("SIGN_TYPE", "MD5");
        params.put("NONCE", CommonUtils.randomString(16));
        params.put("TIMESTAMP", DateUtils.formatCurrentDate("yyyyMMddHHmmss"));
        // Removing through the iterator lets entries be dropped during the walk without a
        // ConcurrentModificationException. Entries with a null or empty key or value are removed
        // and never sent, so {name="", page=1} sends page plus the four stamped fields.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                iterator.remove();
            } else {
                partBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // The signature is taken over the pruned map after every kept entry has become a part, and
        // it is added only as a part, so SIGN never enters the caller's map. HashMap iteration
        // order decides the order of the parts.
        partBuilder.addFormDataPart("SIGN", CommonUtils.signRequest(params));
        return partBuilder.build();
    }

    //-------------------请求数据---------------------

    public void requestInteger(io.reactivex.Observer<BaseResponse<Integer>> observer, HashMap<String, String> params) {
        // Pattern for most methods below: build a signed multipart body from params, then pass the
        // chosen endpoint's call with the bearer header to execute along with the observer.
        RequestBody formBody = buildFormBody(params);
        execute(api.getAreaDataVersion(formBody, authHeader()), observer);
    }

    public void requestLogin(io.reactivex.Observer<BaseResponse<LoginBean>> observer, HashMap params) {
        RequestBody formBody = buildFormBody(params);
        // The login endpoints take only the form body, with no authorization header.
        execute(api.loginByCustomToken(formBody), observer);
    }

    public void requestLoginSecond(io.reactivex.Observer<BaseResponse<LoginBean>> observer, HashMap params) {
        RequestBody formBody = buildFormBody(params);
        // Same form body as requestLogin, sent to the mobile-token login endpoint.
        execute(api.loginByMobileToken(formBody), observer);
    }

    public void requestBillPage(io.reactivex.Observer<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getBillManagerPage(formBody, authHeader()), observer);
    }

    public void requestReviewQuotation(io.reactivex.Observer<BaseResponse<ReviewQuotationPageEntity>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getApproveGoods(formBody, authHeader()), observer);
    }

    public void requestQuotationPage(io.reactivex.Observer<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getApprovingQuotationPage(formBody, authHeader()), observer);
    }

    public void requestQuotationDetail(io.reactivex.Observer<BaseResponse<QuotationDetailItemBean>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getQuotationDetail(formBody, authHeader()), observer);
    }

    public void requestInquiryRecords(io.reactivex.Observer<BaseResponse<InquiryRecordPageEntity>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getInquiryRecordPage(formBody, authHeader()), observer);
    }

    public void requestWaitInquiries(io.reactivex.Observer<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getWaitInquiryGoods(formBody, authHeader()), observer);
    }

    public void requestCreateInquiries(io.reactivex.Observer<BaseResponse<ArrayList<CreateInquiryItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getCreateInquiryGoods(formBody, authHeader()), observer);
    }

    public void requestCreateOrEditInquiry(io.reactivex.Observer<BaseResponse<CreateOrEditInquiryPageEntity>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getInquiryDetail(formBody, authHeader()), observer);
    }

    public void requestInquiryPage(io.reactivex.Observer<BaseResponse<InquiryPageEntity>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getInquiryGoodsPage(formBody, authHeader()), observer);
    }

    public void requestInquiryPriceDetail(io.reactivex.Observer<BaseResponse<InquiryPriceDetailItemResponseBean>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getQuotationPriceDetail(formBody, authHeader()), observer);
    }

    public void requestQuotationPageList(io.reactivex.Observer<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        // Same item type as requestQuotationPage, but sent to getCustomerQuotationPage.
        execute(api.getCustomerQuotationPage(formBody, authHeader()), observer);
    }

    public void requestOrderManager(io.reactivex.Observer<BaseResponse<OrderManagerItemViewModel>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getOrderDetail(formBody, authHeader()), observer);
    }

    public void requestDishes(io.reactivex.Observer<BaseResponse<ArrayList<DishesInforItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        // Passes false as a third argument to execute, while most calls use the two-argument form;
        // requestSelectDish, requestSingleOptions, submitExport and requestMenuSku do the same.
        execute(api.getPlatformDishes(formBody, authHeader()), observer, false);
    }

    public void requestSelectDish(io.reactivex.Observer<BaseResponse<SelectDishResponseBean>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getRecipeDishes(formBody, authHeader()), observer, false);
    }

    public void requestSingleOptions(io.reactivex.Observer<BaseResponse<ArrayList<SingleOptionItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getSkuCodeOptions(formBody, authHeader()), observer, false);
    }

    public void requestSearchSkuInfos(io.reactivex.Observer<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getSearchSkuGoods(formBody, authHeader()), observer);
    }

    public void requestGoodsCategories(io.reactivex.Observer<BaseResponse<ArrayList<GoodsCategoryItemBean>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getSupplyCategories(formBody, authHeader()), observer);
    }

    public void requestCustomerOptions(io.reactivex.Observer<BaseResponse<ArrayList<CustomerOptionBean>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getApprovingCustomerOptions(formBody, authHeader()), observer);
    }

    public void requestProvinces(io.reactivex.Observer<BaseResponse<ArrayList<ProvinceBean>>> observer) {
        // An empty map is passed, so the body holds only APP_ID, SIGN_TYPE, NONCE, TIMESTAMP and
        // SIGN.
        RequestBody formBody = buildFormBody(new HashMap<String, String>());
        execute(api.getAreaTree(formBody, authHeader()), observer);
    }

    public void requestRejectQuotationSkus(io.reactivex.Observer<BaseResponse<ArrayList<RejectQuotationSkuItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getRejectQuotationSkus(formBody, authHeader()), observer);
    }

    public void requestSupplierOptions(io.reactivex.Observer<BaseResponse<ArrayList<SupplierOptionBean>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getBoundSuppliers(formBody, authHeader()), observer);
    }

    public void requestInquiryMerchantPage(io.reactivex.Observer<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getInquirerPage(formBody, authHeader()), observer);
    }

    public void requestInquiryMerchantInfo(io.reactivex.Observer<BaseResponse<InquiryMerchantInforPageEntity>> observer, HashMap params) {
        // Sends the map from signParams instead of a form body, so empty values stay in and SIGN
        // is an ordinary entry. requestInquiryMerchantOptions, requestStringSigned,
        // requestStringSigned2 and requestPicCode use the same shape.
        execute(api.getInquirerInfo(signParams(params), authHeader()), observer);
    }

    public void requestInquiryMerchantOptions(io.reactivex.Observer<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> observer, HashMap params) {
        execute(api.getInquirerOptions(signParams(params), authHeader()), observer);
    }

    //-------------------提交数据---------------------

    public void submitCancel(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        // The submit methods reply with a raw BaseResponse, and each sends the form body and
        // bearer header.
        RequestBody formBody = buildFormBody(params);
        execute(api.saveSupplyChainInquirer(formBody, authHeader()), observer);
    }

    public void submitConfirm(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.submitRecipe(formBody, authHeader()), observer);
    }

    public void submitAudit(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.approveQuotation(formBody, authHeader()), observer);
    }

    public void submitApprove(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.submitCustomerQuotation(formBody, authHeader()), observer);
    }

    public void submitReject(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.submitInquiryGoods(formBody, authHeader()), observer);
    }

    public void submitSave(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.deleteQuotation(formBody, authHeader()), observer);
    }

    public void submitUpdate(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.revokeQuotation(formBody, authHeader()), observer);
    }

    public void submitCreate(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.stageCustomerQuotation(formBody, authHeader()), observer);
    }

    public void submitDelete(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.saveInquiryGoods(formBody, authHeader()), observer);
    }

    public void submitRemark(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.confirmQuotation(formBody, authHeader()), observer);
    }

    public void submitExport(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        // Uses the three-argument execute with false, like requestDishes.
        execute(api.getDishesUseNum(formBody, authHeader()), observer, false);
    }

    public void submitStatusChange(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.emailQuotationExport(formBody, authHeader()), observer);
    }

    public void submitRecord(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.exportSupplierBillOrder(formBody, authHeader()), observer);
    }

    public void submitBind(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.removeInquirer(formBody, authHeader()), observer);
    }

    public void requestSigned(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        // Before signing, buildFormBody stamps a non-null params with SIGN_TYPE and strips its
        // empty entries. The map emailBillExport receives from signParams therefore carries
        // SIGN_TYPE and no empty values, with NONCE and TIMESTAMP regenerated. A null params is
        // not shared between the two steps, and signParams starts from its own new map.
        buildFormBody(params);
        execute(api.emailBillExport(signParams(params), authHeader()), observer);
    }

    public void requestStatus(io.reactivex.Observer<BaseResponse> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.rejectQuotation(formBody, authHeader()), observer);
    }

    public void requestRecipeDates(io.reactivex.Observer<BaseResponse<ArrayList<String>>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getRecipeDates(formBody, authHeader()), observer);
    }

    public void requestMenuSku(io.reactivex.Observer<BaseResponse<MenuSkuResponseBean>> observer, HashMap<String, String> params) {
        RequestBody formBody = buildFormBody(params);
        execute(api.getGoodsByRecipeName(formBody, authHeader()), observer, false);
    }

    public void requestStringSigned(io.reactivex.Observer<BaseResponse<String>> observer, HashMap params) {
        execute(api.checkMobileCode(signParams(params), authHeader()), observer);
    }

    public void requestStringSigned2(io.reactivex.Observer<BaseResponse<String>> observer, HashMap params) {
        // Same shape as requestStringSigned, but sent to getMobileCode.
        execute(api.getMobileCode(signParams(params), authHeader()), observer);
    }

    public void requestStringPlain(io.reactivex.Observer<BaseResponse<String>> observer, HashMap params) {
        RequestBody formBody = buildFormBody(params);
        // The password update by mobile goes without authHeader, like the login calls.
        execute(api.updatePasswordByMobile(formBody), observer);
    }

    public void requestAppUpdate(io.reactivex.Observer<BaseResponse<UpdateBean>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // Fixed values, not caller input: platformTypeCode and appType are both 1, and the body is
        // sent with no authorization header.
        params.put("platformTypeCode", "1");
        params.put("appType", "1");
        RequestBody formBody = buildFormBody(params);
        execute(api.getCurrentAppVersion(formBody), observer);
    }

    public void requestPicCode(io.reactivex.Observer<BaseResponse<PicCodeBean>> observer, HashMap params) {
        execute(api.getPicValidateCode(signParams(params), authHeader()), observer);
    }

    //----------------------用OSS接口-------------------------

    public void requestOssToken(ResponseCallback<BaseResponse<YtoOSSFederationToken>> callback, HashMap<String, String> params) {
        // Same two-step shape as requestSigned. A non-null params is pruned and stamped by
        // buildFormBody, then re-stamped and signed by signParams. A null params reaches
        // signParams as null and is replaced there.
        buildFormBody(params);
        // The ResponseCallback is handed to execute where the other methods pass an Observer.
        execute(api.getOssFederationToken(signParams(params), authHeader()), callback);
    }

}
