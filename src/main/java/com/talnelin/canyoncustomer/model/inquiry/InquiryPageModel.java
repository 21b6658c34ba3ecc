/*
 * Fetches an InquiryPageEntity, wrapped in a BaseResponse, through
 * RequestManager.requestInquiryPage using the parameters in getHashMap(). Success goes to
 * loadSuccess; failure, as a code plus a message, goes to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class InquiryPageModel extends BaseModel<BaseResponse<InquiryPageEntity>> {
    @Override
    public void load() {
        // Populate getHashMap() before load(), since the map is read when the request is made.
        RequestManager.getInstance().requestInquiryPage(new ResponseCallback<BaseResponse<InquiryPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<InquiryPageEntity> data) {
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
