/*
 * Loads a paged list of StockOutManagerItemViewModel entries through ThirdCommonApi and mirrors
 * the stock-in list model. Load sends the request with the map from getHashMap(). The observer
 * then routes the response to loadSuccess, or routes the error code and message to loadFail.
 * Refresh is empty.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：出库管理列表
 */
public class QueryStockOutManagerItemListModel extends BaseModel<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>> {

    /**
     * Calling refresh starts no request; a reload has to go through load.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // Uses queryStockOutManagerItemList with StockOutManagerItemViewModel items. What is
        // returned depends on the parameters from getHashMap().
        ThirdCommonApi.getInstance().queryStockOutManagerItemList(new BaseObserver<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>>(null) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The raw BaseResponse parameter is passed to loadSuccess as received, with no
                // unwrapping of the page bean.
                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The throwable's code and msg are copied into a BaseErrorResponse, and nothing
                // else from the exception is kept.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
