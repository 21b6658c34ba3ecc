/*
 * Loads an InquiryMerchantInforPageEntity inside a BaseResponse. It calls
 * RequestManager.requestInquiryMerchantInfo with the map from getHashMap(), then reports the
 * result through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

/**
 * 询价商家信息Model
 */

public class InquiryMerchantInfoModel extends BaseModel<BaseResponse<InquiryMerchantInforPageEntity>> {
    @Override
    public void load() {
        // Request parameters come from getHashMap() as it stands when load() runs.
        RequestManager.getInstance().requestInquiryMerchantInfo(new ResponseCallback<BaseResponse<InquiryMerchantInforPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed call is reduced to the throwable's code and msg before reaching
                // loadFail.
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
