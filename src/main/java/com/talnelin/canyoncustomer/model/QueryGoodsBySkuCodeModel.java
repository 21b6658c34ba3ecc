/*
 * Gives BaseModel a load step backed by ThirdCommonApi's queryGoodsBySkuCodeList call. load passes
 * the getHashMap() map along with an observer, which sends a BaseResponse wrapping an ArrayList of
 * CreateStockInItemViewModel to loadSuccess, or a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class QueryGoodsBySkuCodeModel extends BaseModel<BaseResponse<ArrayList<CreateStockInItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer's type matches the model's type parameter, so onNext can hand the list
        // straight to loadSuccess.
        ThirdCommonApi.getInstance().queryGoodsBySkuCodeList(new BaseObserver<BaseResponse<ArrayList<CreateStockInItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // Only the error's code and msg survive into the failure passed to loadFail.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<CreateStockInItemViewModel>> baseResponse) {

                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
