/*
 * Submits an audit request through RequestManager.submitAudit with the parameters in getHashMap().
 * The plain BaseResponse is handed to loadSuccess, or the error's code and msg, as a
 * BaseErrorResponse, to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitAuditModel extends BaseModel<BaseResponse> {

    @Override
    public void load() {
        // Parameters must already be in getHashMap() when load() is called.
        RequestManager.getInstance().submitAudit(new ResponseCallback<BaseResponse>(null) {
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
