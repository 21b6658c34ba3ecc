/*
 * Submits a record through RequestManager.submitRecord, sending the map from getHashMap(). The
 * server's BaseResponse is reported to loadSuccess, or the failure, reduced to its code and
 * message, is reported to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitRecordModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Each call to load() issues a fresh request with whatever the map holds at that moment.
        RequestManager.getInstance().submitRecord(new ResponseCallback<BaseResponse>(null) {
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
