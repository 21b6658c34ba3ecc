/*
 * Declares the Retrofit endpoints for canteen stock-in and stock-out, meal voucher refunds,
 * temporary meal code audits, the meal shop audit count and meal QR code scans. Every method posts
 * a RequestBody built by the caller, sends the caller's token in the Authorization header, and
 * returns an RxJava Observable of BaseResponse. List queries wrap their items in
 * BasePageResponseBean, while the action endpoints return either a bare BaseResponse with no typed
 * payload or a String. Retrofit's RxJava adapter sends the request only when the returned
 * Observable is subscribed, so callers choose threading and error handling at subscription time.
 */
package com.talnelin.network.api;

import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CancleQrcodeBean;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;
import com.talnelin.network.common.api.bean.response.MealTypeBean;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations. No path
 * has a leading slash, so each one resolves against the base URL of the Retrofit instance that
 * creates the interface. The token is not added automatically: each call must pass it, and
 * Retrofit drops the Authorization header if the value is null. queryGoodsBySkuIdForStockIn and
 * queryGoodsBySkuIdForStockOut post to the same path and differ only in the item type Gson decodes
 * the list into, so a change to that response shape affects both.
 */
public interface StockApiService {

    /**
     * C端按分类查询物资sku列表
     */
    @POST("canteenGoods/skuGood/query/skuGoodsListByCategoryId")
    Observable<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> querySkuGoodsByCategoryId(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * C端出库暂存
     */
    @POST("canteenGoods/stockOut/stockOutStaging")
    Observable<BaseResponse<String>> stageStockOut(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 查询当前有效餐类型
     */
    @POST("canteenBase/custom/canteen/meal/time/queryValid")
    Observable<BaseResponse<ArrayList<MealTypeBean>>>queryValidMealTimes(@Body RequestBody str, @Header("Authorization") String token);

    /**
     * 分页查询可退餐券列表
     */
    @POST("canteenMealTicket/canteen/meal/shop/ticket/refund/queryPage")
    Observable<BaseResponse<BasePageResponseBean<MealVoucherRefundItemViewModel>>>queryMealVoucherRefundPage(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 获取入库单详情
     */
    @POST("canteenGoods/canteen/stockInOrder/detail")
    Observable<BaseResponse<StockInDetailInforBean>>getStockInOrderDetail(@Body RequestBody requestBody,@Header("Authorization") String token);


    /**
     * C端入库，查询商品sku列表，获取已存在的商品列表
     */
    @POST("canteenGoods/skuGood/query/queryGoodsBySkuId")
    Observable<BaseResponse<ArrayList<CreateStockInItemViewModel>>>queryGoodsBySkuIdForStockIn(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 撤销临时取件码审核记录
     */
    @POST("canteenBase/custom/outRespondent/revoke")
    Observable<BaseResponse>revokeOutRespondent(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 删除入库暂存单
     */
    @POST("canteenGoods/canteen/stockInOrder/deleteDraft")
    Observable<BaseResponse>deleteStockInDraft(@Body RequestBody requestBody,@Header("Authorization") String token);


    /**
     * C端查询入库记录
     */
    @POST("canteenGoods/canteen/stockInOrder/batchLogs")
    Observable<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>>queryStockInBatchLogs(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 完成部分入库操作接口
     */
    @POST("canteenGoods/canteen/stockInOrder/partInto")
    Observable<BaseResponse>partIntoStockIn(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 取消临时取件码审核权限接口
     */
    @POST("canteenBase/custom/outRespondent/auditDisable")
    Observable<BaseResponse>disableOutRespondentAudit(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 物资出库移除
     */
    @POST("canteenGoods/stockOut/remove")
    Observable<BaseResponse<String>> removeStockOut(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 拒绝临时取件码申请
     */
    @POST("canteenBase/custom/outRespondent/auditRefuse")
    Observable<BaseResponse>refuseOutRespondentAudit(@Body RequestBody requestBody,@Header("Authorization") String token);
    /**
     * C端出库，查询商品sku列表，获取已存在的商品列表
     */
    @POST("canteenGoods/skuGood/query/queryGoodsBySkuId")
    Observable<BaseResponse<ArrayList<StockOutInforItemViewModel>>>queryGoodsBySkuIdForStockOut(@Body RequestBody requestBody,@Header("Authorization") String token);
    /**
     * 物资出库删除
     */
    @POST("canteenGoods/stockOut/delete")
    Observable<BaseResponse<String>> deleteStockOut(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 开启临时取件码审核权限
     */
    @POST("canteenBase/custom/outRespondent/auditEnable")
    Observable<BaseResponse>enableOutRespondentAudit(@Body RequestBody requestBody,@Header("Authorization") String token);

    //物资出库详情查询
    @POST("canteenGoods/stockOut/query")
    Observable<BaseResponse<StockOutDetailInforBean>>getStockOutDetail(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * C端出库查询商品列表
     */
    @POST("canteenGoods/skuGood/query/stockOutGoodsListByCategoryId")
    Observable<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> queryStockOutGoodsByCategoryId(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * C端物资出库
     */
    @POST("canteenGoods/stockOut/stockOut")
    Observable<BaseResponse<String>> submitStockOut(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * Posts to the meal shop audit count path, and Gson decodes the data into a CornerMarkBean, so
     * the keys in the response must match that bean's serialized names.
     */
    @POST("canteenMealTicket/canteen/meal/shop/audit/count")
    Observable<BaseResponse<CornerMarkBean>>countMealShopAudit(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 退餐审核
     */
    @POST("canteenMealTicket/canteen/meal/shop/ticket/refund/audit")
    Observable<BaseResponse>auditMealVoucherRefund(@Body RequestBody requestBody,@Header("Authorization") String token);

    /**
     * 提交入库申请
     */
    @POST("canteenGoods/canteen/stockInOrder/submit")
    Observable<BaseResponse<StockInDetailInforBean>>submitStockIn(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * 通过审核
     */
    @POST("canteenBase/custom/outRespondent/auditPass")
    Observable<BaseResponse>passOutRespondentAudit(@Body RequestBody requestBody,@Header("Authorization") String token);
    /**
     * 查询入库记录列表
     */
    @POST("canteenGoods/canteen/stockInOrder/page")
    Observable<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>queryStockInOrderPage(@Body RequestBody requestBody, @Header("Authorization") String token);


    /**
     * 暂存入库草稿
     */
    @POST("canteenGoods/canteen/stockInOrder/saveDraft")
    Observable<BaseResponse>saveStockInDraft(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * 使用餐券二维码
     */
    @POST("canteenMealTicket/canteen/meal/h5/meal/useQrCode")
    Observable<BaseResponse<CancleQrcodeBean>>useMealQrCode(@Body RequestBody requestBody, @Header("Authorization") String token);
    /**
     * 物资出库列表
     */
    @POST("canteenGoods/stockOut/queryPage")
    Observable<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> queryStockOutPage(@Body RequestBody requestBody, @Header("Authorization") String token);

    //全部入库
    @POST("canteenGoods/canteen/stockInOrder/allInto")
    Observable<BaseResponse<StockInDetailInforBean>>allIntoStockIn(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * 分页查询H5端二维码扫码记录
     */
    @POST("canteenMealTicket/canteen/meal/h5/ticket/verification/queryPage")
    Observable<BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>>>queryMealTicketVerificationPage(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * 更新临时取件码有效时间
     */
    @POST("canteenBase/custom/outRespondent/updateMealEffectiveTime")
    Observable<BaseResponse>updateMealEffectiveTime(@Body RequestBody requestBody, @Header("Authorization") String token);

    /**
     * 分页查询临时取件码申请
     */
    @POST("canteenBase/custom/outRespondent/selectByPage4Audit")
    Observable<BaseResponse<BasePageResponseBean<TemporaryMealCodeReviewItemViewModel>>>queryOutRespondentAuditPage(@Body RequestBody requestBody,@Header("Authorization") String token);
}
