/*
 * Sends RequestManager.submitConfirm with the getHashMap() parameters from load(). It passes the
 * reply to loadSuccess unchanged, or an error rebuilt from code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model.w;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;

public class DishDetailModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // getHashMap() is read each time load() runs, so its result at that point becomes the
        // request parameters.
        RequestManager.getInstance().submitConfirm(new ResponseCallback<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }

        }, getHashMap());
    }

    /**
     * Empty, so only load() submits the request.
     */
    @Override
    public void refresh() {

    }
}
