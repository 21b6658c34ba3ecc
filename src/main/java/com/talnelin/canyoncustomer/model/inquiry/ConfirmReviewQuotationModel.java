/*
 * Sends a quotation-review confirmation through the shared CommonApi instance and hands the
 * outcome to the BaseModel callbacks. Only load starts the request, since refresh is empty.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class ConfirmReviewQuotationModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * The parameters come from getHashMap at the moment of the call, so they must be set before
     * load runs.
     */
    @Override
    public void load() {
        CommonApi.getInstance().confirmReviewQuotationInfor(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
