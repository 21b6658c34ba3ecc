/*
 * Calls RequestManager.requestSelectDish with the getHashMap() parameters to get a BaseResponse of
 * SelectDishResponseBean. It relays that response to loadSuccess, or a BaseErrorResponse built
 * from the failure to loadFail.
 */
package com.talnelin.canyoncustomer.model.w;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.SelectDishResponseBean;
import com.talnelin.network.errorhandler.ExceptionHandle;

public class SelectDishModel extends BaseModel<BaseResponse<SelectDishResponseBean>> {
    @Override
    public void load() {
        // A fresh callback is created on each load(), and its type argument matches the class's
        // SelectDishResponseBean payload.
        RequestManager.getInstance().requestSelectDish(new ResponseCallback<BaseResponse<SelectDishResponseBean>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            // The raw parameter overrides the generic onNext by erasure, so the response is
            // forwarded untouched.
            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }

        }, getHashMap());
    }

    /**
     * Does nothing; only load() sends the request.
     */
    @Override
    public void refresh() {

    }
}
