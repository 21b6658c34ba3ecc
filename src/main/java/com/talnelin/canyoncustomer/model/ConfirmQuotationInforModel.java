/*
 * Gives BaseModel a load step backed by CommonApi's confirmQuotationInfor call. load passes an
 * observer along with the model's getHashMap() map, and the observer sends each outcome back into
 * BaseModel, either as a success or as a failure.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class ConfirmQuotationInforModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer and the model both use the raw BaseResponse type, so no typed body is
        // expected.
        CommonApi.getInstance().confirmQuotationInfor(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // Only the throwable's code and msg are kept; they are wrapped in a
                // BaseErrorResponse for loadFail.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse baseResponse) {

                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
