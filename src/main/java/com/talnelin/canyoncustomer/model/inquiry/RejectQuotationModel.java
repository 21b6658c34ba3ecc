/*
 * Sends a quotation rejection through CommonApi. It reports the plain BaseResponse, which carries
 * no typed payload, to loadSuccess, or a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class RejectQuotationModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * The rejection details come only from the getHashMap map, read at call time. Refresh is empty
     * and sends nothing.
     */
    @Override
    public void load() {
        CommonApi.getInstance().rejectQuotationInfor(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
