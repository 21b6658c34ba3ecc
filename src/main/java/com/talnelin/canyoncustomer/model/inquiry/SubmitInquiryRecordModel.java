/*
 * Sends an update through RequestManager.submitUpdate with the map from getHashMap(). The server's
 * BaseResponse goes to loadSuccess, or the error's code and msg, wrapped in a BaseErrorResponse,
 * go to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitInquiryRecordModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // The request method is submitUpdate; parameters must be in getHashMap() before load().
        RequestManager.getInstance().submitUpdate(new ResponseCallback<BaseResponse>(null) {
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
