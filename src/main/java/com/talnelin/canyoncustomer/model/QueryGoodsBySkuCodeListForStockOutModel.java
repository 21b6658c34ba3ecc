/*
 * Gives BaseModel a load step backed by ThirdCommonApi, not CommonApi, through its
 * queryGoodsBySkuCodeListForStockOut call. load passes an observer with the getHashMap() map. The
 * observer delivers an ArrayList of StockOutInforItemViewModel to loadSuccess, or an error built
 * from code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class QueryGoodsBySkuCodeListForStockOutModel extends BaseModel<BaseResponse<ArrayList<StockOutInforItemViewModel>>> {

    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The list element type here is StockOutInforItemViewModel, while QueryGoodsBySkuCodeModel
        // uses CreateStockInItemViewModel through a different ThirdCommonApi method.
        ThirdCommonApi.getInstance().queryGoodsBySkuCodeListForStockOut(new BaseObserver<BaseResponse<ArrayList<StockOutInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<StockOutInforItemViewModel>> baseResponse) {

                // The list is forwarded in its BaseResponse without being copied or filtered.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
