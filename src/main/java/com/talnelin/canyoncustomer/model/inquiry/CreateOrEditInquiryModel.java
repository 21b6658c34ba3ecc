/*
 * Fetches a single CreateOrEditInquiryPageEntity, wrapped in a BaseResponse, from
 * RequestManager.requestCreateOrEditInquiry using the parameters in getHashMap(). The result goes
 * to loadSuccess, or a BaseErrorResponse goes to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.CreateOrEditInquiryPageEntity;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class CreateOrEditInquiryModel extends BaseModel<BaseResponse<CreateOrEditInquiryPageEntity>> {
    @Override
    public void load() {
        // Fill getHashMap() before calling load(), because the map is read when the request is
        // made.
        RequestManager.getInstance().requestCreateOrEditInquiry(new ResponseCallback<BaseResponse<CreateOrEditInquiryPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<CreateOrEditInquiryPageEntity> data) {
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }

}
