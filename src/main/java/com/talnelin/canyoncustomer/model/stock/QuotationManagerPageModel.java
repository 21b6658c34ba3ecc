/*
 * Requests a page of quotation manager items through RequestManager.requestQuotationPage and
 * forwards the wrapped page to loadSuccess, or a BaseErrorResponse to loadFail. It shares its
 * response type with QuotationManagerListModel but calls requestQuotationPage instead of
 * requestQuotationPageList.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class QuotationManagerPageModel extends BaseModel<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> {

    /**
     * Empty, so refresh() sends no request.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestQuotationPage(new ResponseCallback<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>> baseResponse) {
                // Forwards the BasePageResponseBean inside its BaseResponse untouched.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
