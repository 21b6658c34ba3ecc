/*
 * Requests a stock verify code via ApiClient.getStockVerifyCode with the map from the inherited
 * getHashMap(). The reply is a BaseResponse carrying a String and is forwarded to loadSuccess,
 * while failures go to loadFail.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class StringResultModel extends BaseModel<BaseResponse<String>> {

    /**
     * Empty; refresh() does not re-request the code.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        ApiClient.getInstance().getStockVerifyCode(new ResponseCallback<BaseResponse<String>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                // The String payload stays inside the BaseResponse and is not extracted here.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
