/*
 * Loads one page of StockInManagerItemViewModel rows through ApiClient.getStockInManagerPage,
 * using the inherited hashMap as query parameters. Replies go to loadSuccess as the whole
 * BaseResponse around a BasePageResponseBean, and errors go to loadFail as a BaseErrorResponse.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class StockInListModel :
    BaseModel<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>() {
    override fun load() {
        ApiClient.getInstance().getStockInManagerPage(object :
            ResponseCallback<BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>>(null) {
            public override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

            // The page bean is not unpacked here; the listener reads its records and page
            // counters.
            public override fun onNext(updateBean: BaseResponse<BasePageResponseBean<StockInManagerItemViewModel>>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    /**
     * Has an empty body, so a new page needs another load call.
     */
    override fun refresh() {}
}
