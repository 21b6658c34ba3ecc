/*
 * Sends a bind request through RequestManager.submitBind with the map from getHashMap(). The
 * callback forwards the BaseResponse to loadSuccess, or a BaseErrorResponse holding the error's
 * code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitBindModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Each load() call issues a new request built from the map as it is then.
        RequestManager.getInstance().submitBind(new ResponseCallback<BaseResponse>(null) {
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
