/*
 * Fetches the list of reject-quotation SKU item view models from
 * RequestManager.requestRejectQuotationSkus, passing the map from the inherited getHashMap() along
 * with the callback. Results leave only through loadSuccess or loadFail, never as a return value
 * of load().
 */
package com.talnelin.canyoncustomer.model.quotation;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

public class RejectQuotationSkuListModel extends BaseModel<BaseResponse<ArrayList<RejectQuotationSkuItemViewModel>>> {

    /**
     * Empty, so refresh() sends nothing and leaves any earlier result as it is.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestRejectQuotationSkus(new ResponseCallback<BaseResponse<ArrayList<RejectQuotationSkuItemViewModel>>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Network failures become a BaseErrorResponse carrying the throwable's code and
                // msg.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<RejectQuotationSkuItemViewModel>> baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
