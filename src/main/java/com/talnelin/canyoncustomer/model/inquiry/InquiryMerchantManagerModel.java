/*
 * Loads merchant items through RequestManager.requestInquiryMerchantPage. The call returns a
 * BaseResponse wrapping a BasePageResponseBean of InquiryMerchantManagerItemViewModel, which goes
 * to loadSuccess; errors become a BaseErrorResponse for loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class InquiryMerchantManagerModel extends BaseModel<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> {
    @Override
    public void load() {
        // Request parameters come only from getHashMap(), which is read at the time load() is
        // called, so set them first.
        RequestManager.getInstance().requestInquiryMerchantPage(new ResponseCallback<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>>(null) {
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
