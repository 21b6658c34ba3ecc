/*
 * Loads an InquiryPriceDetailItemResponseBean inside a BaseResponse via
 * RequestManager.requestInquiryPriceDetail, with getHashMap() as the request parameters. The
 * anonymous callback feeds loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

public class InquiryPriceDetailModel extends BaseModel<BaseResponse<InquiryPriceDetailItemResponseBean>> {
    @Override
    public void load() {
        RequestManager.getInstance().requestInquiryPriceDetail(new ResponseCallback<BaseResponse<InquiryPriceDetailItemResponseBean>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Failures keep only the code and msg of the ResponeThrowable.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<InquiryPriceDetailItemResponseBean> data) {
                // The detail bean reaches loadSuccess still wrapped in its response.
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
