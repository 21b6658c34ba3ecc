/*
 * Loads one quotation's detail through RequestManager.requestQuotationDetail, sending the map from
 * the inherited getHashMap() with the request, and forwards the wrapped QuotationDetailItemBean to
 * loadSuccess or the error to loadFail.
 */
package com.talnelin.canyoncustomer.model.quotation;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class QuotationDetailModel extends BaseModel<BaseResponse<QuotationDetailItemBean>> {

    /**
     * Empty: refresh() issues no request, so callers must use load().
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestQuotationDetail(new ResponseCallback<BaseResponse<QuotationDetailItemBean>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<QuotationDetailItemBean> quotationDetailItemBean) {
                // The whole BaseResponse wrapper is passed on unchanged, not just the item inside
                // it.
                loadSuccess(quotationDetailItemBean);
            }
        }, getHashMap());
    }
}
