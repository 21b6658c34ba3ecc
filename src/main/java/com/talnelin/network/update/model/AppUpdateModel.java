/*
 * Fetches app update info through RequestManager and reports the outcome through BaseModel. A
 * ResponseCallback passes onNext's whole BaseResponse to loadSuccess. On onError it wraps the
 * throwable's code and message in a BaseErrorResponse and passes that to loadFail.
 */
package com.talnelin.network.update.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.model.UpdateBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;
import com.talnelin.network.api.RequestManager;

public class AppUpdateModel extends BaseModel<BaseResponse<UpdateBean>> {

    @Override
    public void load() {
        // Each load issues a new request. The anonymous callback reaches the enclosing model
        // through AppUpdateModel.this to route either outcome.
        RequestManager.getInstance().requestAppUpdate(new ResponseCallback<BaseResponse<UpdateBean>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                AppUpdateModel.this.loadFail(new BaseErrorResponse(responeThrowable.code,responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<UpdateBean> updateBeanBaseResponse) {
                AppUpdateModel.this.loadSuccess(updateBeanBaseResponse);
            }
        });
    }

    @Override
    public void refresh() {

    }
}
