/*
 * Gives BaseModel a load step backed by CommonApi's validatePhoneSmsCode call. load passes an
 * observer and the model's getHashMap() map, and the observer reports the response to loadSuccess
 * or the error's code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class ValidateSmsCodeModel extends BaseModel<BaseResponse> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer is declared as BaseResponse<String>, while onNext takes a raw BaseResponse
        // to match the model's raw type parameter.
        CommonApi.getInstance().validatePhoneSmsCode(new BaseObserver<BaseResponse<String>>(null){
            @Override
            public void onNext(BaseResponse baseResponse) {

                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // The failure is built only from e.code and e.msg.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }
        },getHashMap());
    }
}
