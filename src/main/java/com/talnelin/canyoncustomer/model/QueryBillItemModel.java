/*
 * Gives BaseModel a load step backed by CommonApi's queryBillManagerList call. load gives the call
 * an observer and the getHashMap() map. The observer passes back either a paged
 * BasePageResponseBean of BillManagerItemViewModel items through loadSuccess, or a
 * BaseErrorResponse built from the error's code and msg through loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryBillItemModel extends BaseModel<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The observer repeats the model's full nested type,
        // BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>, so the parsed body can
        // reach loadSuccess as it is.
        CommonApi.getInstance().queryBillManagerList(new BaseObserver<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<BillManagerItemViewModel>> baseResponse) {
                // The paged wrapper is forwarded whole; this model does no unpacking or page
                // handling.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
