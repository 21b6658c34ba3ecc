/*
 * Requests a page of inquiry merchants through CommonApi, each typed as an
 * InquiryMerchantManagerItemViewModel inside a BasePageResponseBean. It returns the wrapped page
 * to BaseModel through loadSuccess, or an error through loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryInquiryMerchantListModel extends BaseModel<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>> {
    @Override
    public void refresh() {

    }

    /**
     * Because load takes no arguments and refresh is empty, the map returned by getHashMap is the
     * only input to the request. Set it before each call.
     */
    @Override
    public void load() {
        CommonApi.getInstance().queryInquiryMerchantListData(new BaseObserver<BaseResponse<BasePageResponseBean<InquiryMerchantManagerItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse updateBean) {
                loadSuccess(updateBean);
            }
        },getHashMap());
    }
}
