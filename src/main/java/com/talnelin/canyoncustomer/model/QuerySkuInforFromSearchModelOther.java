/*
 * Gives BaseModel a load step backed by ThirdCommonApi's querySkuFromSearchContentOther call. The
 * model's getHashMap() map goes in with an observer, and the observer hands a paged
 * BasePageResponseBean of SearchSkuInforItemViewModel to loadSuccess, or a BaseErrorResponse to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QuerySkuInforFromSearchModelOther extends BaseModel<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {

        // The response type is the same as in QuerySkuInforFromSearchModel, so each of these two
        // models can feed the same kind of consumer; only the ThirdCommonApi method differs.
        ThirdCommonApi.getInstance().querySkuFromSearchContentOther(new BaseObserver<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // The failure keeps only e.code and e.msg.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>> baseResponse) {

                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
