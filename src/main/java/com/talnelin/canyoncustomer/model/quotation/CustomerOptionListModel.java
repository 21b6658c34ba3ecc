/*
 * Fetches the customer option list by handing a callback and the map from the inherited
 * getHashMap() to RequestManager.requestCustomerOptions. The outcome is reported through the
 * BaseModel hooks: a response goes to loadSuccess and a failure goes to loadFail.
 */
package com.talnelin.canyoncustomer.model.quotation;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.option.CustomerOptionBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

public class CustomerOptionListModel extends BaseModel<BaseResponse<ArrayList<CustomerOptionBean>>> {

    /**
     * Left empty, so calling refresh() sends no request; only load() does.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestCustomerOptions(new ResponseCallback<BaseResponse<ArrayList<CustomerOptionBean>>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Repackages the network error's code and msg into a BaseErrorResponse before
                // passing it on.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<CustomerOptionBean>> customerOptionBeans) {
                loadSuccess(customerOptionBeans);
            }
        }, getHashMap());
    }
}
