/*
 * Calls RequestManager.requestStatus with the map from getHashMap(). The untyped BaseResponse goes
 * to loadSuccess; on failure, a BaseErrorResponse built from the error's code and msg goes to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class InquiryStatusModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Put the needed entries into getHashMap() before calling load().
        RequestManager.getInstance().requestStatus(new ResponseCallback<BaseResponse>(null) {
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
