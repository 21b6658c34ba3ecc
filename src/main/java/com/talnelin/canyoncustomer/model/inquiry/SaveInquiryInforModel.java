/*
 * Submits inquiry data for saving through CommonApi, with an untyped BaseResponse as the result,
 * and hands the outcome to the BaseModel success or failure callback.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class SaveInquiryInforModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * What gets saved is whatever getHashMap holds when load is called. Refresh does nothing.
     */
    @Override
    public void load() {
        CommonApi.getInstance().saveInquiryInfor(new BaseObserver<BaseResponse>(null) {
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
