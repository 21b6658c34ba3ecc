/*
 * Loads an ArrayList of SupplierOptionBean inside a BaseResponse from
 * RequestManager.requestSupplierOptions, with getHashMap() as the request parameters. The callback
 * reports the outcome through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.option.SupplierOptionBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

/**
 * 供应商选项Model
 */

public class SupplierOptionModel extends BaseModel<BaseResponse<ArrayList<SupplierOptionBean>>>{

    @Override
    public void load() {
        RequestManager.getInstance().requestSupplierOptions(new ResponseCallback<BaseResponse<ArrayList<SupplierOptionBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the throwable's code and msg are kept in the BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<SupplierOptionBean>> data) {
                // The supplier list stays inside the response; it is not unwrapped or checked for
                // emptiness here.
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
