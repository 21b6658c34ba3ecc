/*
 * Fetches the supply category options as a list of GoodsCategoryItemBean through CommonApi and
 * passes the whole BaseResponse, list included, to loadSuccess. It makes the same CommonApi call,
 * with the same types, as QuerySkuTypeOptonModel.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class GetSkuTypeOptionModel extends BaseModel<BaseResponse<ArrayList<GoodsCategoryItemBean>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        CommonApi.getInstance().querySupplyCategoryOption(new BaseObserver<BaseResponse<ArrayList<GoodsCategoryItemBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failure is reduced to the throwable's code and msg, which are wrapped in a new
                // BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<GoodsCategoryItemBean>> updateBean) {
                loadSuccess(updateBean);
            }
        }, getHashMap());
    }
}
