/*
 * Queries stock usage via ApiClient.queryStockUsage, passing the map from the inherited
 * getHashMap(). It forwards the raw BaseResponse, or an error built from the failure, to the
 * BaseModel hooks.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class ConfirmResultModel extends BaseModel<BaseResponse> {

    /**
     * No-op; only load() calls the API.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        ApiClient.getInstance().queryStockUsage(new ResponseCallback<BaseResponse>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Keeps the throwable's code and msg as they arrive, wrapped in a
                // BaseErrorResponse.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
