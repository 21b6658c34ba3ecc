/*
 * Submits a stock remove through ApiClient.submitStockRemove with the map from the inherited
 * getHashMap(), then reports the raw BaseResponse to loadSuccess or the failure to loadFail.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class SubmitResultModel extends BaseModel<BaseResponse> {

    /**
     * No-op; the removal is sent only from load().
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        ApiClient.getInstance().submitStockRemove(new ResponseCallback<BaseResponse>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Wraps the throwable's code and msg in a BaseErrorResponse for loadFail.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
