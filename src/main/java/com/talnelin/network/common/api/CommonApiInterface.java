package com.talnelin.network.common.api;

import com.talnelin.base.model.UpdateBean;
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
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.common.api.bean.PicCodeBean;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;
import com.talnelin.network.common.api.bean.request.bill.BillSumInforBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * @Description: 通用APi接口
 */

public interface CommonApiInterface {

    /**
     * 获取图片验证码
     */
    @GET("base/validate/createValidateCode")
    Observable<BaseResponse<PicCodeBean>> getPicValidateCode(@QueryMap HashMap<String, String> param,@Header("Authorization") String Authorization);

    /**
     * 使用账号密码登陆
     */
    @POST("auth/login/customToken")
    Observable<BaseResponse<LoginBean>> loginForAccount(@Body RequestBody body);

    /**
     * 获取手机验证码
     */
    @GET("auth/login/getMobileCode")
    Observable<BaseResponse<String>> getSmsCode(@QueryMap HashMap<String, String> param,@Header("Authorization") String Authorization);


    /**
     * 校验手机和验证码是否正确
     */
    @GET("auth/login/checkMobileCode")
    Observable<BaseResponse<String>> validatePhoneSmsCode(@QueryMap HashMap<String, String> param,@Header("Authorization") String Authorization);


    /**
     * 手机号短信登录
     */
    @POST("auth/login/customTokenByMobile")
    Observable<BaseResponse<LoginBean>> loginWithMobileSmsCode(@Body RequestBody body);

    /**
     * 忘记密码重置密码
     */
    @POST("base/user/updatePasswordByMobile")
    Observable<BaseResponse<String>> forgetResetPassWord(@Body RequestBody body);

    /**
     * 获取最新版本
     */
    @POST("base/appVersion/getCurrentVersion")
    Observable<BaseResponse<UpdateBean>> getLatestVersion(@Body RequestBody body);

    /**
     * 获取阿里云Token
     */
    @GET("auth/aliyunOss/sts/token")
    Observable<BaseResponse<YtoOSSFederationToken>> getAliyunOssToken(@QueryMap HashMap<String, String> param, @Header("Authorization") String Authorization);

    /**
     * 查询询报价单列表数据
     */
    @POST("goods/capi/customer/quotation/customerQuotationPage")
    Observable<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> queryQuotationManagerListData(@Body RequestBody body , @Header("Authorization") String Authorization);


    /**
     * 查询报价单详情数据
     */
    @POST("goods/capi/customer/quotation/query")
    Observable<BaseResponse<QuotationDetailItemBean>> queryQuotationDetatilData(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 根据sku查询商品
     */
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> queryGoodsBySkuCodeList(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 查询商品
     */
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> querySkuInforWithSearchForInquiry(@Body RequestBody body , @Header("Authorization") String Authorization);


    /**
     * 确认报价单详情
     */
    @POST("goods/capi/customer/quotation/confirm")
    Observable<BaseResponse> confirmQuotationInfor(@Body RequestBody body , @Header("Authorization") String Authorization);


    /**
     * 确认客审报价单详情
     */
    @POST("goods/quotation/approve")
    Observable<BaseResponse> confirmReviewQuotationInfor(@Body RequestBody body , @Header("Authorization") String Authorization);


    /**
     * 拒绝报价单详情
     */
    @POST("goods/capi/customer/quotation/reject")
    Observable<BaseResponse> rejectQuotationInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 邮件导出报价单
     */
    @POST("goods/capi/customer/quotation/emailCustomerQuotationExport")
    Observable<BaseResponse> exportQuotationOrder(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 询价单品类
     */
    @POST("goods/category/querySupplyCategoryList")
    Observable<BaseResponse<ArrayList<GoodsCategoryItemBean>>> querySupplyCategoryOption(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 查询询价单暂存未提交
     */
    @POST("goods/inquiryGoods/query")
    Observable<BaseResponse<InquiryPageEntity>> querySavedInquiryInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 保存询价单
     */
    @POST("goods/inquiryGoods/save")
    Observable<BaseResponse> saveInquiryInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 提交询价单
     */
    @POST("goods/inquiryGoods/submit")
    Observable<BaseResponse> submitInquiryInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 查询询价记录
     */
    @POST("goods/inquiryGoods/queryRecord")
    Observable<BaseResponse<InquiryRecordPageEntity>> getInquiryRecordInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 客审单列表
     */
    @POST("goods/inquiryGoods/queryApproveGoods")
    Observable<BaseResponse<ReviewQuotationPageEntity>> getReviewQuotationInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     *请求导出账单数据
     */
    @GET("finance/customerReconciliationBill/exportBilltoEmail")
    Observable<BaseResponse> requestExportBillData(@QueryMap HashMap<String, String> param , @Header("Authorization") String Authorization);

    /**
     *查询账单汇总信息
     */
    @POST("finance/tSupplierReconciliationStatementBill/queryBillSum")
    Observable<BaseResponse<BillSumInforBean>> queryBillSumInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     *账单导出订单
     */
    @POST("order/order/supplierBillOrderExport")
    Observable<BaseResponse> requestExportOrderDatafromBill(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     *账单管理列表
     */
    @POST("finance/customerReconciliationBill/queryAppPage")
    Observable<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> queryBillManagerList(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     *订单详情
     */
    @POST("order/order/detail")
    Observable<BaseResponse<OrderManagerItemViewModel>> queryOrderDetailInfor(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 询价商户列表
     */
    @POST("base/custom/inquirer/pageList")
    Observable<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> queryInquiryMerchantListData(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 删除询价商户数据
     */
    @POST("base/custom/inquirer/remove")
    Observable<BaseResponse> delInquiryMerchantData(@Body RequestBody body , @Header("Authorization") String Authorization);


    /**
     * 修改或保存询价商户数据
     */
    @POST("base/custom/inquirer/supplyChainSave")
    Observable<BaseResponse> saveOrUpdateInquiryMerchantData(@Body RequestBody body , @Header("Authorization") String Authorization);

    /**
     * 获取询价商户页面下拉数据
     */
    @GET("base/custom/inquirer/queryList")
    Observable<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> getInquiryMerchantOptionData(@QueryMap HashMap<String, String> param, @Header("Authorization") String Authorization);

    /**
     * 查询询价商户详情信息
     */
    @GET("base/custom/inquirer/query")
    Observable<BaseResponse<InquiryMerchantInforPageEntity>> queryInquiryMerchantDetailData(@QueryMap HashMap<String, String> param, @Header("Authorization") String Authorization);

    /**
     * 发送邮箱验证码
     */
    @GET("base/validate/sendResEmailCode")
    Observable<BaseResponse> sendEmailValidateCode(@QueryMap HashMap<String, String> param);

    /**
     * 发送找回邮箱验证码
     */
    @GET("base/validate/sendRetrieveEmailCode")
    Observable<BaseResponse> sendRetrieveEmailCode(@QueryMap HashMap<String, String> param);

}
