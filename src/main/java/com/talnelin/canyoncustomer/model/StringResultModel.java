/*
 * Runs RequestManager.requestStringSigned with the map from getHashMap(). The response goes to
 * loadSuccess; on failure, a BaseErrorResponse built from the error's code and msg goes to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class StringResultModel extends BaseModel<BaseResponse>{
    @Override
    public void load() {
        // As with the other request calls, parameters must be placed in getHashMap() before load()
        // is invoked.
        RequestManager.getInstance().requestStringSigned(new ResponseCallback<BaseResponse<String>>(null) {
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
