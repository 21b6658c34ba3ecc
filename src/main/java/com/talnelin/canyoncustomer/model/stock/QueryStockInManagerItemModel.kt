/*
 * Loads one page of stock-in list items from ThirdCommonApi.queryStockInManagerItemList, with the
 * rows typed as StockInManagerItemViewModel inside a BasePageResponseBean.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

class QueryStockInManagerItemModel: BaseModel<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>() {

    /**
     * Empty, so nothing happens on refresh, and requests go out only from load.
     */
    override fun refresh() {

    }

    /**
     * The page and filters are whatever getHashMap() holds when load runs, and on success the full
     * BaseResponse is passed to loadSuccess.
     */
    override fun load() {
        ThirdCommonApi.getInstance().queryStockInManagerItemList(object : BaseObserver<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>(null) {
            override fun onNext(updateBean: BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>) {
                loadSuccess(updateBean)
            }

            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }
        }, getHashMap())
    }
}
