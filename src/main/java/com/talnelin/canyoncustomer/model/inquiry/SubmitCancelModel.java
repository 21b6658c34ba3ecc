/*
 * Sends a cancel request via RequestManager.submitCancel, using getHashMap() as the parameters.
 * The BaseResponse is reported to loadSuccess, and an error, reduced to its code and msg, to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitCancelModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Set the map's entries before load(), because they are read when the request starts.
        RequestManager.getInstance().submitCancel(new ResponseCallback<BaseResponse>(null) {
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
