/*
 * Loads a list of CreateInquiryItemViewModel entries, wrapped in a BaseResponse, via
 * RequestManager.requestCreateInquiries. It passes getHashMap() as the request parameters, and the
 * callback forwards success to loadSuccess and errors to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

public class CreateInquiryModel extends BaseModel<BaseResponse<ArrayList<CreateInquiryItemViewModel>>> {
    @Override
    public void load() {
        RequestManager.getInstance().requestCreateInquiries(new ResponseCallback<BaseResponse<ArrayList<CreateInquiryItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The throwable's code and msg are copied into a BaseErrorResponse, so the base
                // class receives one error type whatever the cause.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<CreateInquiryItemViewModel>> data) {
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
