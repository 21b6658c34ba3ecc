/*
 * Submits inquiry data through CommonApi. It passes the plain BaseResponse to loadSuccess, or the
 * error's code and msg as a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class SubmitInquiryInforModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * Sends the getHashMap contents as they stand at call time. Refresh is empty, so load is the
     * only way to submit.
     */
    @Override
    public void load() {
        CommonApi.getInstance().submitInquiryInfor(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse updateBean) {
                loadSuccess(updateBean);
            }
        }, getHashMap());
    }
}
