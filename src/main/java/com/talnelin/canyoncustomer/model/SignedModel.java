/*
 * Fetches one result through RequestManager.requestSigned and reports it to the BaseModel base
 * class. load() sends the map from getHashMap() with the request, and the callback passes the
 * outcome to loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SignedModel extends BaseModel<BaseResponse> {

    @Override
    public void load() {
        // getHashMap() is read at the moment load() runs, so any parameters must be in that map
        // before the call.
        RequestManager.getInstance().requestSigned(new ResponseCallback<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse data) {
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
