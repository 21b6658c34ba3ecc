/*
 * Loads an ArrayList of InquiryMerchantOptionBean inside a BaseResponse from
 * RequestManager.requestInquiryMerchantOptions, using getHashMap() as parameters. The outcome is
 * reported through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

/**
 * 询价商家选项Model
 */

public class InquiryMerchantOptionModel extends BaseModel<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> {
    @Override
    public void load() {
        RequestManager.getInstance().requestInquiryMerchantOptions(new ResponseCallback<BaseResponse<ArrayList<InquiryMerchantOptionBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the error code and msg survive into the BaseErrorResponse given to
                // loadFail.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse data) {
                // The option list is passed on inside the response, unchanged.
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
