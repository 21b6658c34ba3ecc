/*
 * Sends a delete request via RequestManager.submitDelete with getHashMap() as parameters. The
 * BaseResponse is forwarded to loadSuccess, and any error, as a code and a message, is forwarded
 * to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitDeleteModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // getHashMap() is read when load() runs, so the entries to send must be set beforehand.
        RequestManager.getInstance().submitDelete(new ResponseCallback<BaseResponse>(null) {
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
