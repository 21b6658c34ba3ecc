/*
 * Requests a paged list of quotation manager items via RequestManager.requestQuotationPageList and
 * routes the result into the BaseModel success or failure path. getHashMap() is called only when
 * load() runs, so whatever the map holds at that moment goes with the request.
 */
package com.talnelin.canyoncustomer.model.quotation;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class QuotationManagerListModel extends BaseModel<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> {

    /**
     * No-op; only load() sends the page request.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestQuotationPageList(new ResponseCallback<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>> baseResponse) {
                // Hands over the full response, page wrapper included, without inspecting it.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
