/*
 * Sends saveTemporaryStorageForStockIn through ThirdCommonApi and accepts an untyped BaseResponse
 * reply. The reply is reported through loadSuccess, and errors are reported through loadFail.
 * Refresh is empty.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：保存入库临时暂存信息
 */
public class SaveTempStoForStockInModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The map from getHashMap() supplies the request input.
        ThirdCommonApi.getInstance().saveTemporaryStorageForStockIn(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onNext(BaseResponse updateBean) {
                loadSuccess(updateBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The throwable is reduced to its code and msg inside a new BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
