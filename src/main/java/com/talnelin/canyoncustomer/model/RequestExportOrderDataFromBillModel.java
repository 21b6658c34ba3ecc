/*
 * Gives BaseModel a load step backed by CommonApi's requestExportOrderDatafromBill call. The
 * getHashMap() map is passed with an observer, whose callbacks report the raw BaseResponse to
 * loadSuccess, or an error reduced to code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class RequestExportOrderDataFromBillModel extends BaseModel<BaseResponse> {

    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer and the model are both typed with the raw BaseResponse, so the reply body
        // is not given a type.
        CommonApi.getInstance().requestExportOrderDatafromBill(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The response is forwarded exactly as received.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
