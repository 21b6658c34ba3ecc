/*
 * Gives BaseModel a load step backed by CommonApi's forgetResetPassWord call. The getHashMap() map
 * goes along with an observer, and the observer's callbacks report each result to BaseModel's
 * loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class ForgotPwdResetModel extends BaseModel<BaseResponse<String>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer is typed BaseResponse<String>, the same as the model's type parameter.
        CommonApi.getInstance().forgetResetPassWord(new BaseObserver<BaseResponse<String>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<String> loginBean) {
                // The response, named loginBean here, is passed on unchanged; nothing inside it is
                // inspected.
                loadSuccess(loginBean);
            }
        },getHashMap());
    }
}
