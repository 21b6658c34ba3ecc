/*
 * Retrieves inquiry record data as an InquiryRecordPageEntity through CommonApi and forwards
 * either the BaseResponse or a BaseErrorResponse to BaseModel.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryInquiryRecordInforModel extends BaseModel<BaseResponse<InquiryRecordPageEntity>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        CommonApi.getInstance().getInquiryRecordInfor(new BaseObserver<BaseResponse<InquiryRecordPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the code and msg of the ResponeThrowable are carried into the
                // BaseErrorResponse passed to loadFail. Nothing else from the exception is passed
                // on.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse updateBean) {
                loadSuccess(updateBean);
            }
        }, getHashMap());
    }
}
