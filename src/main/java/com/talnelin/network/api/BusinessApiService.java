/*
 * Declares Retrofit endpoints for inquiry, quotation, order, bill, recipe, area, login,
 * verification-code and upload-token calls, each returning an RxJava Observable of BaseResponse.
 * Most methods are POSTs taking a prepared RequestBody plus an Authorization header value. The GET
 * methods take a QueryMap instead, and four POSTs (app version, both logins, password update) take
 * no header. Retrofit generates the implementation and resolves each relative path against its
 * base URL, and a request runs only when its Observable is subscribed. Several paths are declared
 * more than once with different response types, so the same reply is parsed into whichever class
 * the chosen method names.
 */
package com.talnelin.network.api;

import com.talnelin.base.model.UpdateBean;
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
import com.talnelin.network.aliyun.YtoOSSFederationToken;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Every method returns io.reactivex.Observable, so the Retrofit instance that creates this
 * interface needs an RxJava 2 call adapter registered. Without one, calling a method fails instead
 * of sending a request.
 */
public interface BusinessApiService {
    /**
     * Declared with the raw BaseResponse type, so callers get the wrapper back with no typed
     * payload. The Authorization value is sent exactly as the caller passes it.
     */
    @POST("base/custom/inquirer/supplyChainSave")
    Observable<BaseResponse> saveSupplyChainInquirer(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Paged list of inquirers, with rows parsed straight into InquiryMerchantManagerItemViewModel
     * so they can back a list without conversion.
     */
    @POST("base/custom/inquirer/pageList")
    Observable<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> getInquirerPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * The path goods/capi/customer/quotation/query is bound three times: here, in
     * getQuotationPriceDetail and in getQuotationDetail. Each method parses the same reply into a
     * different class, so a change to this path or its reply shape must be checked against all
     * three.
     */
    @POST("goods/capi/customer/quotation/query")
    Observable<BaseResponse<CreateOrEditInquiryPageEntity>> getInquiryDetail(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * queryGoodsBySkuIds is declared four times: here, getCreateInquiryGoods, getWaitInquiryGoods
     * and getRejectQuotationSkus. Each one maps the returned list onto a different item class for
     * its own screen.
     */
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> getSearchSkuGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Export request whose declared result is the raw BaseResponse, so only success or failure is
     * typed.
     */
    @POST("order/order/supplierBillOrderExport")
    Observable<BaseResponse> exportSupplierBillOrder(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Single order detail, parsed into the same OrderManagerItemViewModel class used for list
     * rows.
     */
    @POST("order/order/detail")
    Observable<BaseResponse<OrderManagerItemViewModel>> getOrderDetail(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //选择and 获取询价商家
    @GET("base/custom/inquirer/queryList")
    Observable<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> getInquirerOptions(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    //查询询价商家详情
    @GET("base/custom/inquirer/query")
    Observable<BaseResponse<InquiryMerchantInforPageEntity>> getInquirerInfo(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    //移除询价商家
    @POST("base/custom/inquirer/remove")
    Observable<BaseResponse> removeInquirer(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取提交询价中的商品信息
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<CreateInquiryItemViewModel>>> getCreateInquiryGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取待询价商品列表
    @POST("goods/inquiryGoods/query")
    Observable<BaseResponse<InquiryPageEntity>> getInquiryGoodsPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取待询价的商品信息
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> getWaitInquiryGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //保存询价商品
    @POST("goods/inquiryGoods/save")
    Observable<BaseResponse> saveInquiryGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Uses the same body-plus-header shape as saveInquiryGoods above but a different path, so
     * saving and submitting are separate server calls.
     */
    @POST("goods/inquiryGoods/submit")
    Observable<BaseResponse> submitInquiryGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取询价记录
    @POST("goods/inquiryGoods/queryRecord")
    Observable<BaseResponse<InquiryRecordPageEntity>> getInquiryRecordPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //站内升级
    @POST("base/appVersion/getCurrentVersion")
    Observable<BaseResponse<UpdateBean>> getCurrentAppVersion(
        @Body RequestBody body
    );

    //查询待审核报价单
    @POST("goods/inquiryGoods/queryApproveGoods")
    Observable<BaseResponse<ReviewQuotationPageEntity>> getApproveGoods(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Dish list for recipes, wrapped in a SelectDishResponseBean object rather than a bare list.
     */
    @POST("goods/canteen/recipeManage/queryRecipeDishesList")
    Observable<BaseResponse<SelectDishResponseBean>> getRecipeDishes(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * The reply is parsed directly into SingleOptionItemViewModel entries, so the list can feed a
     * single-choice picker without mapping.
     */
    @POST("goods/skuGood/query/querySkuCodeList")
    Observable<BaseResponse<ArrayList<SingleOptionItemViewModel>>> getSkuCodeOptions(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取商品分类
    @POST("goods/category/querySupplyCategoryList")
    Observable<BaseResponse<ArrayList<GoodsCategoryItemBean>>> getSupplyCategories(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Goods lookup keyed by a recipe name carried in the body, returning one MenuSkuResponseBean.
     */
    @POST("goods/skuGood/query/goodsListByRecipeName")
    Observable<BaseResponse<MenuSkuResponseBean>> getGoodsByRecipeName(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Approval call with a raw BaseResponse result, so callers judge the outcome from the wrapper
     * alone.
     */
    @POST("goods/quotation/approve")
    Observable<BaseResponse> approveQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Full area tree as a list of ProvinceBean. getAreaDataVersion further down returns an Integer
     * version for the same area data.
     */
    @POST("base/area/allAreaTreeListManager")
    Observable<BaseResponse<ArrayList<ProvinceBean>>> getAreaTree(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取绑定供应商
    @POST("base/customerSupplier/getBindingSupplierByCustomerId")
    Observable<BaseResponse<ArrayList<SupplierOptionBean>>> getBoundSuppliers(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //查询待审批报价列表
    @POST("goods/customer/quotation/queryApprovingList")
    Observable<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> getApprovingQuotationPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Customer options for approving quotations, parsed into CustomerOptionBean entries.
     */
    @POST("goods/customer/quotation/approvingCustomerSelect")
    Observable<BaseResponse<ArrayList<CustomerOptionBean>>> getApprovingCustomerOptions(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //查询客户报价列表
    @POST("goods/capi/customer/quotation/customerQuotationPage")
    Observable<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> getCustomerQuotationPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Second binding of the quotation query path, this time parsed as
     * InquiryPriceDetailItemResponseBean.
     */
    @POST("goods/capi/customer/quotation/query")
    Observable<BaseResponse<InquiryPriceDetailItemResponseBean>> getQuotationPriceDetail(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //暂存报价单
    @POST("goods/customer/quotation/staging")
    Observable<BaseResponse> stageCustomerQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //驳回询价
    @POST("goods/capi/customer/quotation/reject")
    Observable<BaseResponse> rejectQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Final submit of a customer quotation. It is a separate path from the staging call above and
     * from reject, though all three share the body-plus-header shape.
     */
    @POST("goods/customer/quotation/submit")
    Observable<BaseResponse> submitCustomerQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //删除询价
    @POST("goods/capi/customer/quotation/del")
    Observable<BaseResponse> deleteQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Third binding of the quotation query path, parsed as QuotationDetailItemBean.
     */
    @POST("goods/capi/customer/quotation/query")
    Observable<BaseResponse<QuotationDetailItemBean>> getQuotationDetail(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取被驳回报价商品信息
    @POST("goods/skuGood/query/queryGoodsBySkuIds")
    Observable<BaseResponse<ArrayList<RejectQuotationSkuItemViewModel>>> getRejectQuotationSkus(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Confirm, export-by-email and revoke, here and in the next two methods, all return the raw
     * BaseResponse with no typed payload.
     */
    @POST("goods/capi/customer/quotation/confirm")
    Observable<BaseResponse> confirmQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Asks the server to email the quotation export, so the client receives only a status wrapper
     * rather than the file.
     */
    @POST("goods/capi/customer/quotation/emailCustomerQuotationExport")
    Observable<BaseResponse> emailQuotationExport(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Revoke call under the same capi customer quotation prefix as confirm and delete.
     */
    @POST("goods/capi/customer/quotation/revoke")
    Observable<BaseResponse> revokeQuotation(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //手机号登录
    @POST("auth/login/customTokenByMobile")
    Observable<BaseResponse<LoginBean>> loginByMobileToken(
        @Body RequestBody body
    );

    /**
     * Like the mobile login above, it takes no Authorization header, so it can be called before
     * any token exists. Both logins return a LoginBean.
     */
    @POST("auth/login/customToken")
    Observable<BaseResponse<LoginBean>> loginByCustomToken(
        @Body RequestBody body
    );

    //获取现在的地区树版本
    @POST("base/area/getAreaDataVersion")
    Observable<BaseResponse<Integer>> getAreaDataVersion(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    //获取账单
    @POST("finance/customerReconciliationBill/queryAppPage")
    Observable<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> getBillManagerPage(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * GET with a QueryMap: Retrofit adds each entry as a URL-encoded query parameter. A null key
     * or value in the map makes Retrofit throw instead of sending the request.
     */
    @GET("auth/login/getMobileCode")
    Observable<BaseResponse<String>> getMobileCode(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    /**
     * Fetches an image verification code as PicCodeBean, using the same QueryMap-plus-header form
     * as the other GET calls.
     */
    @GET("base/validate/createValidateCode")
    Observable<BaseResponse<PicCodeBean>> getPicValidateCode(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    /**
     * Response is parsed into YtoOSSFederationToken from the aliyun package, and the query
     * parameters come entirely from the caller's map.
     */
    @GET("auth/aliyunOss/sts/token")
    Observable<BaseResponse<YtoOSSFederationToken>> getOssFederationToken(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    //通过手机号验证码
    @GET("auth/login/checkMobileCode")
    Observable<BaseResponse<String>> checkMobileCode(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    //发票结算单导出邮箱
    @GET("finance/customerReconciliationBill/exportBilltoEmail")
    Observable<BaseResponse> emailBillExport(
        @QueryMap HashMap<String, String> map,
        @Header("Authorization") String token
    );

    /**
     * Takes no Authorization header, so a password can be changed by mobile without being logged
     * in. The result is a String payload.
     */
    @POST("base/user/updatePasswordByMobile")
    Observable<BaseResponse<String>> updatePasswordByMobile(
        @Body RequestBody body
    );

    //获取日期已存的菜单
    @POST("goods/canteen/recipeManage/haveRecipeByDate")
    Observable<BaseResponse<ArrayList<String>>> getRecipeDates(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Usage count query for dishes, declared with the raw BaseResponse so any count in the reply
     * is not typed here.
     */
    @POST("goods/canteen/recipeManage/queryDishesUseNum")
    Observable<BaseResponse> getDishesUseNum(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Submits a recipe and returns only the status wrapper.
     */
    @POST("goods/canteen/recipeManage/submitRecipe")
    Observable<BaseResponse> submitRecipe(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

    /**
     * Platform-level dish list, where the other recipe calls use the canteen prefix. Items are
     * parsed into DishesInforItemViewModel.
     */
    @POST("goods/platform/recipeManage/queryList")
    Observable<BaseResponse<ArrayList<DishesInforItemViewModel>>> getPlatformDishes(
        @Body RequestBody body,
        @Header("Authorization") String token
    );

}
