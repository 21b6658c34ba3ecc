/*
 * Loads an InquiryRecordPageEntity in a BaseResponse from RequestManager.requestInquiryRecords,
 * passing getHashMap() as parameters. The outcome goes to loadSuccess, or, as a BaseErrorResponse,
 * to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class InquiryRecordModel extends BaseModel<BaseResponse<InquiryRecordPageEntity>> {
    @Override
    public void load() {
        // Each load() sends one new request using the map's contents at that moment.
        RequestManager.getInstance().requestInquiryRecords(new ResponseCallback<BaseResponse<InquiryRecordPageEntity>>(null) {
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
