/*
 * Gives BaseModel a load step backed by CommonApi's getSmsCode call. It passes an observer and the
 * getHashMap() map, and the observer's callbacks send the outcome to BaseModel's loadSuccess or
 * loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class GetSmsCodeModel extends BaseModel<BaseResponse<String>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer uses BaseResponse<String>, the same type the model is declared with.
        CommonApi.getInstance().getSmsCode(new BaseObserver<BaseResponse<String>>(null){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // Only e.code and e.msg are carried into the BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<String> updateBean) {

                loadSuccess(updateBean);
            }
        },getHashMap());
    }
}
