/*
 * Looks up goods by a list of SKU codes through CommonApi and delivers them typed directly as
 * WaitInquiryItemViewModel list entries, inside a BaseResponse, to the BaseModel callbacks.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class QueryGoodsBySkuIdModel extends BaseModel<BaseResponse<ArrayList<WaitInquiryItemViewModel>>> {
    @Override
    public void refresh() {

    }

    /**
     * Which SKU codes are sent depends on the map from getHashMap when load is called. Refresh is
     * empty and sends nothing.
     */
    @Override
    public void load() {
        CommonApi.getInstance().queryGoodsBySkuCodeList(new BaseObserver<BaseResponse<ArrayList<WaitInquiryItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<WaitInquiryItemViewModel>> baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }

}
