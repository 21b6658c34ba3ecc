/*
 * Sends inquiry merchant data to CommonApi's save-or-update call. It reports a plain BaseResponse
 * through loadSuccess, or a BaseErrorResponse through loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class SaveInquiryMerchantInforModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * The same call serves both save and update. The map from getHashMap, read when load runs, is
     * the only data sent.
     */
    @Override
    public void load() {
        CommonApi.getInstance().saveOrUpdateInquiryMerchantData(new BaseObserver<BaseResponse>(null) {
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
