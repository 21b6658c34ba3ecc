/*
 * Gives BaseModel a load step backed by CommonApi's queryBillSumInfor call. An observer and the
 * model's getHashMap() map are passed in, and the observer reports a
 * BaseResponse<BillSumInforBean> to loadSuccess or a BaseErrorResponse to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.request.bill.BillSumInforBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryBillSumModel extends BaseModel<BaseResponse<BillSumInforBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // BillSumInforBean comes from the request.bill package, yet it is the body type expected
        // back in the response here.
        CommonApi.getInstance().queryBillSumInfor(new BaseObserver<BaseResponse<BillSumInforBean>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                // The throwable is reduced to its code and msg fields.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<BillSumInforBean> baseResponse) {
                loadSuccess(baseResponse);
            }
        },getHashMap());
    }
}
