/*
 * Gives BaseModel a load step backed by CommonApi's exportQuotationOrder call. load hands over an
 * observer together with the getHashMap() map, and the observer's callbacks report the outcome to
 * BaseModel through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class ExportQuotationOrderModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The raw BaseResponse matches the model's raw type parameter, so no typed payload is read
        // here.
        CommonApi.getInstance().exportQuotationOrder(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // The error is reduced to its code and msg before it reaches loadFail.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
