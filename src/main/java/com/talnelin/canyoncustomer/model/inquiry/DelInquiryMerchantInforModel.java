/*
 * Asks the server, through CommonApi, to delete inquiry merchant data. It forwards the plain
 * BaseResponse to loadSuccess, or a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class DelInquiryMerchantInforModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    /**
     * The request body is the map from getHashMap, read once when load runs. Refresh does nothing,
     * so repeating the request means calling load again.
     */
    @Override
    public void load() {
        CommonApi.getInstance().delInquiryMerchantData(new BaseObserver<BaseResponse>(null) {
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
