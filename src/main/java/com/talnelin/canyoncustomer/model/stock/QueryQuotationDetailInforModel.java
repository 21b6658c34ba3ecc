/*
 * Fetches a single QuotationDetailItemBean wrapped in a BaseResponse through CommonApi rather than
 * ThirdCommonApi. The result goes out through loadSuccess, and failures go out through loadFail.
 * The whole exchange is started by load, and refresh is left empty.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryQuotationDetailInforModel extends BaseModel<BaseResponse<QuotationDetailItemBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The method name queryQuotationDetatilData is spelled exactly as CommonApi declares it,
        // and the map from getHashMap() goes with the call.
        CommonApi.getInstance().queryQuotationDetatilData(new BaseObserver<BaseResponse<QuotationDetailItemBean>>(null) {
            @Override
            public void onNext(BaseResponse<QuotationDetailItemBean> baseResponse) {
                // The wrapped response is passed on whole, without being checked or unwrapped
                // here.
                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
