/*
 * Fetches stock-in detail through ApiClient.getStockInDetail, sending the map from the inherited
 * getHashMap(), and delivers the wrapped StockInDetailInforBean to loadSuccess or the failure to
 * loadFail. StockInInfoModel yields the same type but calls getStockInDetailByQuery.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class StockInDetailModel2 extends BaseModel<BaseResponse<StockInDetailInforBean>> {

    /**
     * Empty; only load() contacts the API.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void load() {
        ApiClient.getInstance().getStockInDetail(new ResponseCallback<BaseResponse<StockInDetailInforBean>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Builds the error from the throwable's code and msg.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<StockInDetailInforBean> baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
