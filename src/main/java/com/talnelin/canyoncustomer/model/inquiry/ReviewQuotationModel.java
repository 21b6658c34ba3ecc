/*
 * Fetches a ReviewQuotationPageEntity in a BaseResponse through
 * RequestManager.requestReviewQuotation, with getHashMap() as parameters. The result is reported
 * via loadSuccess, or the error's code and msg via loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class ReviewQuotationModel extends BaseModel<BaseResponse<ReviewQuotationPageEntity>> {
    @Override
    public void load() {
        // The map is read when load() runs, so fill it first.
        RequestManager.getInstance().requestReviewQuotation(new ResponseCallback<BaseResponse<ReviewQuotationPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ReviewQuotationPageEntity> data) {
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
