/*
 * Posts one inquiry request via RequestManager's submitCancel, sending the parameter map that
 * getHashMap returns. The anonymous callback is the only link back to listeners: onNext relays the
 * response to loadSuccess, and onError relays a BaseErrorResponse with the error's code and
 * message to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

/**
 * Saves a new or edited inquiry merchant (base/custom/inquirer/supplyChainSave).
 */
public class InquiryActionModelT extends BaseModel<BaseResponse> {
    @Override
    public void load() {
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
