/*
 * Singleton gateway that turns caller parameter maps into signed Retrofit calls to the common
 * service, then hands each resulting Observable and the caller's observer to the inherited
 * ApiSubscribe. Every request method takes one of two paths: POST calls pack the map into a
 * multipart form through getRequestBody, while GET calls sign the map in place through
 * appendGetParametersHashMap and send it as query parameters. Both paths add the same APP_ID,
 * NONCE, TIMESTAMP and SIGN fields, and both sign only after the other fields are set. Most calls
 * also send an Authorization header built from the stored user token, but the two login calls, the
 * password reset and the version check do not.
 */
package com.talnelin.network.common.api;

import android.text.TextUtils;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.Utils;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.ApiBase;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.common.api.bean.PicCodeBean;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;
import com.talnelin.network.common.api.bean.request.bill.BillSumInforBean;
import com.talnelin.network.observer.BaseObserver;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 通用API
 */

public final class CommonApi extends ApiBase {
    public static final String PAGE = "common";
    /**
     * volatile is what lets getInstance read this field outside the lock: a thread that sees a
     * non-null value also sees a fully built CommonApi.
     */
    private static volatile CommonApi instance = null;
    /**
     * Retrofit proxy for the endpoint interface, created once in the constructor and shared by
     * every request method below.
     */
    private CommonApiInterface commonApiInterface;

    /**
     * Private, so only getInstance creates an instance; it passes BaseApplication.serverUrl to
     * ApiBase first, and only then is the inherited retrofit field used to build the endpoint
     * proxy.
     */
    private CommonApi() {
        super(BaseApplication.serverUrl);
        commonApiInterface = retrofit.create(CommonApiInterface.class);
    }

    /**
     * Lazily creates the single instance: the unlocked null check skips locking once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * building one.
     */
    public static CommonApi getInstance() {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取图片验证码
     */
    public void getPicValidateCode(Observer<BaseResponse<PicCodeBean>> observer, HashMap params){
        // GET path: the caller's map gains the signed common fields and is sent as query
        // parameters together with the bearer header; a null map still sends just the common
        // fields.
        ApiSubscribe(commonApiInterface.getPicValidateCode(appendGetParametersHashMap(params),getAuthorization()),observer);
    }


    /**
     * 使用账号密码登陆
     */
    public void loginForAccount(Observer<BaseResponse<LoginBean>> observer, HashMap params) {
        // No Authorization header is sent here; the request carries only the signed form body.
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.loginForAccount(requestBody), observer);
    }

    /**
     * 获取手机短信验证码
     */
    public void getSmsCode(Observer<BaseResponse<String>> observer, HashMap params){
        ApiSubscribe(commonApiInterface.getSmsCode(appendGetParametersHashMap(params),getAuthorization()),observer);
    }

    /**
     * 校验手机号和验证码是否正确
     */
    public void validatePhoneSmsCode(Observer<BaseResponse<String>> observer, HashMap params){
        ApiSubscribe(commonApiInterface.validatePhoneSmsCode(appendGetParametersHashMap(params),getAuthorization()),observer);
    }

    /**
     * 手机号短信登录
     */
    public void loginWithMobileSmsCode(Observer<BaseResponse<LoginBean>> observer, HashMap params) {
        // Like loginForAccount, this is sent as a signed form with no Authorization header.
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.loginWithMobileSmsCode(requestBody), observer);
    }

    /**
     * 忘记重置密码
     */
    public void forgetResetPassWord(Observer<BaseResponse<String>> observer, HashMap params){
        // Also sent without a header: the reset goes out as a signed form only.
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.forgetResetPassWord(requestBody),observer);
    }

    /**
     * 获取最新版本号
     */
    public void getLatestVersion(Observer<BaseResponse<UpdateBean>> observer){
        // Takes no caller parameters; the form holds these two fixed fields plus the signed common
        // ones, and no Authorization header is added.
        HashMap<String,String> params = new HashMap<>();
        params.put("platformTypeCode","1");
        params.put("appType","1");
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.getLatestVersion(requestBody),observer);
    }

    /**
     * 获取阿里云Token
     */
    public void getAliyunOssToken(BaseObserver<BaseResponse<YtoOSSFederationToken>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.getAliyunOssToken(appendGetParametersHashMap(params),getAuthorization()), observer);
    }

    /**
     * 查询报价单列表数据
     */
    public void queryQuotationManagerListData(Observer<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        // Typical POST path shared by the methods below: a signed multipart form plus the bearer
        // header, with the result wrapped in a paged BasePageResponseBean.
        ApiSubscribe(commonApiInterface.queryQuotationManagerListData(requestBody,getAuthorization()), observer);
    }

    /**
     *　获取报价单详情数据
     */
    public void queryQuotationDetatilData(Observer<BaseResponse<QuotationDetailItemBean>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryQuotationDetatilData(requestBody,getAuthorization()), observer);

    }

    /**
     *批量根据SKu编码查询商品信息
     */
    public void queryGoodsBySkuCodeList(Observer<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryGoodsBySkuCodeList(requestBody,getAuthorization()), observer);
    }

    /**
     *查询管理的商品信息
     */
    public void querySkuInforWithSearchForInquiry(Observer<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        // Posts to the same endpoint path as queryGoodsBySkuCodeList, but the response is parsed
        // into SearchSkuInforItemViewModel items instead.
        ApiSubscribe(commonApiInterface.querySkuInforWithSearchForInquiry(requestBody,getAuthorization()), observer);
    }

    /**
     *确认客户报价单信息
     */
    public void confirmQuotationInfor(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        // Typed only as a raw BaseResponse, so the observer receives the response envelope with no
        // typed payload.
        ApiSubscribe(commonApiInterface.confirmQuotationInfor(requestBody,getAuthorization()), observer);
    }

    /**
     *确认客审核报价单信息
     */
    public void confirmReviewQuotationInfor(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.confirmReviewQuotationInfor(requestBody,getAuthorization()), observer);
    }

    /**
     *拒绝客户报价单信息
     */
    public void rejectQuotationInfor(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.rejectQuotationInfor(requestBody,getAuthorization()), observer);
    }

    /**
     *报价单邮件导出
     */
    public void exportQuotationOrder(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.exportQuotationOrder(requestBody,getAuthorization()), observer);
    }

    /**
     *查询询价单品类下拉框
     */
    public void querySupplyCategoryOption(Observer<BaseResponse< ArrayList<GoodsCategoryItemBean>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.querySupplyCategoryOption(requestBody,getAuthorization()), observer);
    }

    /**
     *查询询价单暂存未提交
     */
    public void querySavedInquiryInfor(Observer<BaseResponse<InquiryPageEntity>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.querySavedInquiryInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 保存询价单
     */
    public void saveInquiryInfor(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        // Saving and submitting differ only in the endpoint they post to; both send the same
        // signed form and header.
        ApiSubscribe(commonApiInterface.saveInquiryInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 提交询价单
     */
    public void submitInquiryInfor(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.submitInquiryInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 查询询价记录
     */
    public void getInquiryRecordInfor(Observer<BaseResponse<InquiryRecordPageEntity>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.getInquiryRecordInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 查询客审报价单
     */
    public void getReviewQuotationInfor(Observer<BaseResponse<ReviewQuotationPageEntity>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.getReviewQuotationInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 请求导出账单数据
     */
    public void requestExportBillData(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        // This export goes out as a GET, so the parameters travel signed in the query string
        // rather than in a form.
        ApiSubscribe(commonApiInterface.requestExportBillData(appendGetParametersHashMap(params),getAuthorization()), observer);
    }

    /**
     * 查询账单汇总信息
     */
    public void queryBillSumInfor(Observer<BaseResponse<BillSumInforBean>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryBillSumInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 账单导出订单
     */
    public void requestExportOrderDatafromBill(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.requestExportOrderDatafromBill(requestBody,getAuthorization()), observer);
    }

    /**
     * 账单管理列表
     */
    public void queryBillManagerList(Observer<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryBillManagerList(requestBody,getAuthorization()), observer);
    }

    /**
     * 订单详情
     */
    public void queryOrderDetailInfor(Observer<BaseResponse<OrderManagerItemViewModel>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryOrderDetailInfor(requestBody,getAuthorization()), observer);
    }

    /**
     * 查询询价商户列表数据
     */
    public void queryInquiryMerchantListData(Observer<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.queryInquiryMerchantListData(requestBody,getAuthorization()), observer);
    }

    /**
     * 删除询价商户数据
     */
    public void delInquiryMerchantData(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.delInquiryMerchantData(requestBody,getAuthorization()), observer);
    }

    /**
     * 修改或保存询价商户数据
     */
    public void saveOrUpdateInquiryMerchantData(Observer<BaseResponse> observer, HashMap<String, String> params){
        RequestBody requestBody = getRequestBody(params);
        ApiSubscribe(commonApiInterface.saveOrUpdateInquiryMerchantData(requestBody,getAuthorization()), observer);
    }

    /**
     * 获取询价商户页面下拉数据
     */
    public void getInquiryMerchantOptionData(Observer<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> observer, HashMap params){
        // The raw HashMap is signed and sent as HashMap<String,String>, so its entries are
        // expected to be String keys and values.
        ApiSubscribe(commonApiInterface.getInquiryMerchantOptionData(appendGetParametersHashMap(params),getAuthorization()), observer);
    }

    /**
     * 查询询价商户详情信息
     */
    public void queryInquiryMerchantDetailData(Observer<BaseResponse<InquiryMerchantInforPageEntity>> observer, HashMap params){
        ApiSubscribe(commonApiInterface.queryInquiryMerchantDetailData(appendGetParametersHashMap(params),getAuthorization()), observer);
    }

    /**
     * Builds the signed multipart form for POST calls. A null map is replaced by an empty one;
     * otherwise the caller's own map is changed and keeps APP_ID, NONCE and TIMESTAMP afterwards.
     * Each entry becomes a form part in HashMap iteration order. SIGN, computed over the whole map
     * including the common fields, is appended last as a part but is never stored in the map. For
     * example, params {id=7} give parts id, APP_ID, NONCE and TIMESTAMP in some order, then SIGN.
     */
    private RequestBody getRequestBody(HashMap<String, String> paramHashMap) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Without this replacement, a call with no parameters would throw on the first put.
        if (paramHashMap==null) {
            paramHashMap = new HashMap<>();
        }

        //公共请求参数
        paramHashMap.put("APP_ID", "YOUR_APP_ID");
        // A fresh 16-character random value on each call, so two otherwise identical requests
        // carry different values.
        paramHashMap.put("NONCE", Utils.getRandomString(16));
        // Current time to the second as fourteen digits, year first; it is set before signing, so
        // the signature covers it.
        paramHashMap.put("TIMESTAMP", DateUtil.getCurrentDate("yyyyMMddHHmmss"));
        for (String key : paramHashMap.keySet()) {
            builder.addFormDataPart(key, paramHashMap.get(key));
        }
        // Must come after the puts above: the signer sees the map only as it stands at this point,
        // so any field added later would not be part of the signature.
        builder.addFormDataPart("SIGN", Utils.getRequestAuthentication(paramHashMap));
        return builder.build();
    }

    private HashMap appendGetParametersHashMap(HashMap<String,String> paramsHashMap) {

        if (paramsHashMap==null) {
            paramsHashMap = new HashMap<>();
        }

        //公共请求参数
        paramsHashMap.put("APP_ID", "YOUR_APP_ID");
        paramsHashMap.put("NONCE", Utils.getRandomString(16));
        paramsHashMap.put("TIMESTAMP", DateUtil.getCurrentDate("yyyyMMddHHmmss"));
        // The signer runs before SIGN is put, so the signature covers every other key.
        paramsHashMap.put("SIGN", Utils.getRequestAuthentication(paramsHashMap));

        return paramsHashMap;
    }


    /**
     * 内部获取Token方法，用于拼接鉴权字段
     * @return token字符串
     */
    private String getAuthorization(){
        // Reads the saved token on every call, so a token that is saved or cleared later takes
        // effect on the next request.
        String token = SPUtils.getStringValue("USER_TOKEN");
        // A null or empty token gives an empty header value rather than "bearer "; a stored token
        // abc gives "bearer abc".
        return TextUtils.isEmpty(token)?"":"bearer "+token;
    }
}
