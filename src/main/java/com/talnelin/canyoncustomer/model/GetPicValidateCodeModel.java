/*
 * Gives BaseModel a load step backed by CommonApi's getPicValidateCode call. The call receives an
 * observer and the model's getHashMap() map. Its callbacks send either a BaseResponse<PicCodeBean>
 * to loadSuccess or an error built from code and msg to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.PicCodeBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class GetPicValidateCodeModel extends BaseModel<BaseResponse<PicCodeBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer's generic type BaseResponse<PicCodeBean> must match the model's type
        // parameter, because onNext forwards its argument directly.
        CommonApi.getInstance().getPicValidateCode(new BaseObserver<BaseResponse<PicCodeBean>>(null){
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<PicCodeBean> updateBean) {

                // updateBean is forwarded as it is, with no check on its contents.
                loadSuccess(updateBean);
            }
        },getHashMap());
    }
}
