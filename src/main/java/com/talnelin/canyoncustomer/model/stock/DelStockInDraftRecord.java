/*
 * Deletes a record through ThirdCommonApi's delStockInRecord and hands the outcome to the
 * inherited loadSuccess or loadFail callbacks. Only load issues the request; refresh is empty and
 * does nothing.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：删除草稿
 */
public class DelStockInDraftRecord extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The request carries whatever the map from getHashMap() holds at the moment load runs.
        ThirdCommonApi.getInstance().delStockInRecord(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the throwable's code and msg reach the caller, wrapped in a new
                // BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
