/*
 * Gives BaseModel a load step backed by CommonApi's queryOrderDetailInfor call. An observer and
 * the model's getHashMap() map are handed over, and the observer's callbacks report a single
 * OrderManagerItemViewModel in a BaseResponse to loadSuccess, or an error to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryOrderDetailInforModel extends BaseModel<BaseResponse<OrderManagerItemViewModel>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The body type is one OrderManagerItemViewModel, not a list or a page.
        CommonApi.getInstance().queryOrderDetailInfor(new BaseObserver<BaseResponse<OrderManagerItemViewModel>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<OrderManagerItemViewModel> baseResponse) {

                // The response is forwarded unchanged.
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
