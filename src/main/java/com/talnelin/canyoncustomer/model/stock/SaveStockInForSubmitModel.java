/*
 * Calls saveAllStockInInforForSubmit, which differs from SaveAllStockInModel only in the API
 * method it invokes. The reply is a StockInDetailInforBean in a BaseResponse and goes to
 * loadSuccess. An error's code and message go to loadFail. Refresh is empty.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：提交时保存入库信息
 */
public class SaveStockInForSubmitModel extends BaseModel<BaseResponse<StockInDetailInforBean>> {

    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The map from getHashMap() is sent with this submit-time save request.
        ThirdCommonApi.getInstance().saveAllStockInInforForSubmit(new BaseObserver<BaseResponse<StockInDetailInforBean>>(null) {
            @Override
            public void onNext(BaseResponse<StockInDetailInforBean> updateBean) {
                // The response is forwarded unchanged for the receiver to read.
                loadSuccess(updateBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
