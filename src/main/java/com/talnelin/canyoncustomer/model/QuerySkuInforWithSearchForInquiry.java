/*
 * Gives BaseModel a load step backed by CommonApi's querySkuInforWithSearchForInquiry call. An
 * observer and the getHashMap() map are passed in. The observer returns a plain ArrayList of
 * SearchSkuInforItemViewModel to loadSuccess, or a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class QuerySkuInforWithSearchForInquiry extends BaseModel<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // Unlike the ThirdCommonApi search models, this one uses CommonApi and expects an unpaged
        // ArrayList rather than a BasePageResponseBean.
        CommonApi.getInstance().querySkuInforWithSearchForInquiry(new BaseObserver<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<SearchSkuInforItemViewModel>> baseResponse) {

                // The list is forwarded inside its BaseResponse with no filtering.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
