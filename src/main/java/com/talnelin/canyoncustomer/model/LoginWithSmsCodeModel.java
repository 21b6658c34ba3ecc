/*
 * Gives BaseModel a load step backed by CommonApi's loginWithMobileSmsCode call. The model's
 * getHashMap() map goes in with an observer. That observer hands a BaseResponse<LoginBean> to
 * loadSuccess, or an error reduced to code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class LoginWithSmsCodeModel extends BaseModel<BaseResponse<LoginBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer's type BaseResponse<LoginBean> must match the model's type parameter for
        // onNext to forward its argument directly.
        CommonApi.getInstance().loginWithMobileSmsCode(new BaseObserver<BaseResponse<LoginBean>>(null){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<LoginBean> loginBean) {

                // The LoginBean response is passed on unchanged.
                loadSuccess(loginBean);
            }
        },getHashMap());
    }
}
