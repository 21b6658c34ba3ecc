/*
 * Sends the stock-in save call saveAllStockInInfor through ThirdCommonApi. A successful call is
 * answered with a StockInDetailInforBean wrapped in a BaseResponse. That reply goes to
 * loadSuccess, and failures go to loadFail. Refresh is empty.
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
 * 描述：保存所有入库件信息
 */
public class SaveAllStockInModel extends BaseModel<BaseResponse<StockInDetailInforBean>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The map from getHashMap() is sent as the request input for the save.
        ThirdCommonApi.getInstance().saveAllStockInInfor(new BaseObserver<BaseResponse<StockInDetailInforBean>>(null) {
            @Override
            public void onNext(BaseResponse<StockInDetailInforBean> updateBean) {
                // The returned detail bean is handed on inside its wrapper, not unpacked.
                loadSuccess(updateBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
