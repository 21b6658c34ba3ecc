/*
 * Loads an ArrayList of WaitInquiryItemViewModel wrapped in a BaseResponse via
 * RequestManager.requestWaitInquiries, passing getHashMap() as parameters. Success goes to
 * loadSuccess, and failure, reduced to its code and msg, goes to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

/**
 * 待询价列表Model
 */

public class WaitInquiryModel extends BaseModel<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> {
    @Override
    public void load() {
        // The map is read when load() runs, so any filters must be in it before the call.
        RequestManager.getInstance().requestWaitInquiries(new ResponseCallback<BaseResponse<ArrayList<WaitInquiryItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<WaitInquiryItemViewModel>> data) {
                // The whole response, list included, is handed on unchanged.
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
