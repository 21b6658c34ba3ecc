/*
 * Sends saveStockOutInfor through ThirdCommonApi and expects a BaseResponse whose body is a
 * String. The reply is forwarded to loadSuccess, and an error code and message go to loadFail.
 * Load alone starts the request.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：保存出库
 */
public class SaveStockOutModel extends BaseModel<BaseResponse<String>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The request input is the map from getHashMap(), read when load runs.
        ThirdCommonApi.getInstance().saveStockOutInfor(new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onNext(BaseResponse<String> updateBean) {
                // The String body is not read here; the whole response is passed on.
                loadSuccess(updateBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
