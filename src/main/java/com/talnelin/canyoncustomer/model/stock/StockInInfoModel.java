/*
 * Loads stock-in detail by query through ApiClient.getStockInDetailByQuery, passing the map from
 * the inherited getHashMap(), and hands the wrapped StockInDetailInforBean to loadSuccess or an
 * error to loadFail.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class StockInInfoModel extends BaseModel<BaseResponse<StockInDetailInforBean>> {

    /**
     * No-op; the query is sent only from load().
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        ApiClient.getInstance().getStockInDetailByQuery(new ResponseCallback<BaseResponse<StockInDetailInforBean>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<StockInDetailInforBean> baseResponse) {
                // Passes the full BaseResponse on without reading its detail bean.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }
}
