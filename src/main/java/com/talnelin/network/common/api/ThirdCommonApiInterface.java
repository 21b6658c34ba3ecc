/*
 * Declares the Retrofit endpoints behind ThirdCommonApi, each a POST that takes the signed
 * multipart form as its body and the token string as the Authorization header. Each returns an
 * RxJava Observable emitting the server reply parsed into BaseResponse, whose payload type is set
 * per endpoint: detail beans, pages of list-item view models, lists of goods, a String or no typed
 * payload. Paths without a scheme resolve against the base URL given to Retrofit, while
 * saveStockInInfor carries a full URL, which Retrofit uses in place of the base URL.
 */
package com.talnelin.network.common.api;

import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the method name plays
 * no part in the request, but changing a path, a parameter annotation or a return type changes
 * what is sent or how the reply is parsed. queryGoodsBySkuCodeList and
 * queryGoodsBySkuCodeListForStockOut post to the same path and differ only in the element type of
 * the returned list.
 */
public interface ThirdCommonApiInterface {

    String Authorization = "Authorization";

    /**
     * 入库保存
     *
     * @param map
     * @param header
     * @return
     */
    @POST("http://203.0.113.10:9200/goods/skuGood/supplier/queryGoodsBySkuIdList")
    Observable<BaseResponse<String>> saveStockInInfor(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 入库保存（完成去签收）
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/allInto")
    Observable<BaseResponse<StockInDetailInforBean>> saveAllStockInInfor(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 入库保存（去签收）
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/submit")
    Observable<BaseResponse<StockInDetailInforBean>> saveAllStockInInforForSubmit(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 入库保存（部分签收）
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/partInto")
    Observable<BaseResponse> savePartStockInInfor(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 入库暂存
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/saveDraft")
    Observable<BaseResponse> saveTemporaryStorageForStockIn(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 删除入库单暂存记录
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/deleteDraft")
    Observable<BaseResponse> delStockInRecord(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 查询入库单管理信息列表
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/page")
    Observable<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>> queryStockInManagerItemList(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 查询入库单详细信息
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/detail")
    Observable<BaseResponse<StockInDetailInforBean>> queryStockInDetailInfor(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 查询入库批次列表
     *
     * @param map
     * @param header
     * @return
     */
    @POST("canteen/stockInOrder/batchLogs")
    Observable<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>> queryStockRecordList(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 查询出库单列表信息管理
     *
     * @param map
     * @param header
     * @return
     */
    @POST("stockOut/queryPage")
    Observable<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> queryStockOutManagerItemList(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 查询出库单详细信息
     *
     * @param map
     * @param header
     * @return
     */
    @POST("stockOut/query")
    Observable<BaseResponse<StockOutDetailInforBean>> queryStockOutDetailInfor(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 出库--保存
     *
     * @param map
     * @param header
     * @return
     */
    @POST("stockOut/stockOut")
    Observable<BaseResponse<String>> saveStockOutInfor(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 出库--出库暂存
     *
     * @param map
     * @param header
     * @return
     */
    @POST("stockOut/stockOutStaging")
    Observable<BaseResponse<String>> saveTemporaryStorageForStockOut(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 出库--删除出库暂存记录
     *
     * @param map
     * @param header
     * @return
     */
    @POST("stockOut/remove")
    Observable<BaseResponse<String>> delStockOutRecord(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 根据Sku编码查询对应的商品信息
     * 商品编码
     *
     * @param map
     * @param header
     * @return
     */
    @POST("skuGood/query/queryGoodsBySkuId")
    Observable<BaseResponse<ArrayList<CreateStockInItemViewModel>>> queryGoodsBySkuCodeList(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 出库查询商品信息
     *
     * @param map
     * @param header
     * @return
     */
    @POST("skuGood/query/queryGoodsBySkuId")
    Observable<BaseResponse<ArrayList<StockOutInforItemViewModel>>> queryGoodsBySkuCodeListForStockOut(@Body RequestBody map, @Header(Authorization) String header);


    /**
     * 根据搜索的内容查询sku列表
     *
     * @param map
     * @param header
     * @return
     */
    @POST("skuGood/query/skuGoodsListByCategoryId")
    Observable<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> querySkuFromSearchContent(@Body RequestBody map, @Header(Authorization) String header);

    /**
     * 根据搜索的内容查询sku列表（非第一个页面的入库商品）
     *
     * @param map
     * @param header
     * @return
     */
    @POST("skuGood/query/stockOutGoodsListByCategoryId")
    Observable<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> querySkuFromSearchContentOther(@Body RequestBody map, @Header(Authorization) String header);
}
