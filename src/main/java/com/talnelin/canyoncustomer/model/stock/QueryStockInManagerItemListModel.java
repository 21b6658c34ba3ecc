/*
 * Loads a paged list of StockInManagerItemViewModel entries through ThirdCommonApi's
 * queryStockInManagerItemList. Success is forwarded to loadSuccess, and an error becomes a
 * BaseErrorResponse passed to loadFail. Only load triggers the call, since refresh is empty.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.network.common.api.ThirdCommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：入库管理列表
 */
public class QueryStockInManagerItemListModel extends BaseModel<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>> {

    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // The map from getHashMap() is the request input, read at the time load is called.
        ThirdCommonApi.getInstance().queryStockInManagerItemList(new BaseObserver<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>(null) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // The parameter is declared as the raw BaseResponse type, and it is forwarded
                // unchanged.
                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the error's code and msg are kept.
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
