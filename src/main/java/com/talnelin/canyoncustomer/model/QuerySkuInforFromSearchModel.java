/*
 * Gives BaseModel a load step backed by ThirdCommonApi's querySkuFromSearchContent call. load
 * passes an observer and the getHashMap() map. The observer returns a paged BasePageResponseBean
 * of SearchSkuInforItemViewModel to loadSuccess, or a BaseErrorResponse built from code and msg to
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

public class QuerySkuInforFromSearchModel extends BaseModel<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {

        // QuerySkuInforFromSearchModelOther uses the same response type but calls
        // querySkuFromSearchContentOther, so the two models differ only in the ThirdCommonApi
        // method they call.
        ThirdCommonApi.getInstance().querySkuFromSearchContent(new BaseObserver<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>> baseResponse) {

                // The paged result is passed on whole; this model reads no page fields.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
