/*
 * Gives BaseModel a load step backed by CommonApi's requestExportBillData call. load passes an
 * observer and the model's getHashMap() map, and the observer sends the raw BaseResponse to
 * loadSuccess, or a BaseErrorResponse built from code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class RequestExportBillDataModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The raw BaseResponse type means no typed body is read from the reply.
        CommonApi.getInstance().requestExportBillData(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // Only the error's code and msg are carried into the failure.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
