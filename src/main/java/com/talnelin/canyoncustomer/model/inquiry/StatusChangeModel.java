/*
 * Submits a status change through RequestManager.submitStatusChange using the map from
 * getHashMap(). The server's BaseResponse goes to loadSuccess, and an error, reduced to its code
 * and msg, goes to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class StatusChangeModel extends BaseModel<BaseResponse> {
    @Override
    public void load() {
        // Every load() call sends the request again with the map's current contents.
        RequestManager.getInstance().submitStatusChange(new ResponseCallback<BaseResponse>(null) {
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
