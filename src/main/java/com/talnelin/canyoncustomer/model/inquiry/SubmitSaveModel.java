/*
 * Sends a save request through RequestManager.submitSave using the parameters in getHashMap(). The
 * plain BaseResponse is handed to loadSuccess, or a BaseErrorResponse built from the error's code
 * and msg is handed to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class SubmitSaveModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Each load() call sends the map's current contents as a new request.
        RequestManager.getInstance().submitSave(new ResponseCallback<BaseResponse>(null) {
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
