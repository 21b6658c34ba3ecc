/*
 * Requests one page of StockOutManagerItemViewModel rows through ApiClient.getStockOutPage,
 * sending the inherited hashMap as query parameters. The whole BaseResponse around the
 * BasePageResponseBean goes to loadSuccess. A ResponeThrowable is turned into a BaseErrorResponse
 * with its code and msg for loadFail.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class StockOutListModel :
    BaseModel<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>>() {
    override fun load() {
        ApiClient.getInstance().getStockOutPage(object :
            ResponseCallback<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>>(null) {
            public override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

            // Rows arrive still wrapped; the listener reads the records and page fields.
            public override fun onNext(updateBean: BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    /**
     * Has an empty body, so moving to another page means updating hashMap and calling load again.
     */
    override fun refresh() {}
}
