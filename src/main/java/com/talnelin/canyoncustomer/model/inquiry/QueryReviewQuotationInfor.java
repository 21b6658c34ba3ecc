/*
 * Loads the review quotation data as a ReviewQuotationPageEntity through CommonApi. It reports the
 * data with loadSuccess, or a BaseErrorResponse with loadFail on error.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryReviewQuotationInfor extends BaseModel<BaseResponse<ReviewQuotationPageEntity>> {
    @Override
    public void refresh() {

    }

    /**
     * The query parameters are taken from getHashMap when load runs. Refresh is empty, so
     * reloading after a change means calling load again.
     */
    @Override
    public void load() {
        CommonApi.getInstance().getReviewQuotationInfor(new BaseObserver<BaseResponse<ReviewQuotationPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse<ReviewQuotationPageEntity> updateBean) {
                loadSuccess(updateBean);
            }
        }, getHashMap());
    }
}
