/*
 * Queries saved inquiry data as an InquiryPageEntity through CommonApi and returns it to BaseModel
 * through loadSuccess, or an error through loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QuerySavedInquiryInforModel extends BaseModel<BaseResponse<InquiryPageEntity>> {
    @Override
    public void refresh() {

    }

    /**
     * Load sends whatever getHashMap holds at call time. It must be called explicitly, because
     * refresh does nothing.
     */
    @Override
    public void load() {
        CommonApi.getInstance().querySavedInquiryInfor(new BaseObserver<BaseResponse<InquiryPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse<InquiryPageEntity> updateBean) {
                loadSuccess(updateBean);
            }
        }, getHashMap());
    }
}
