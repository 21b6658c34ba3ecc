/*
 * Fetches one StockInDetailInforBean wrapped in BaseResponse through
 * ApiClient.getStockInDetailByQr, passing the inherited hashMap as the request parameters. The
 * anonymous ResponseCallback hands the wrapped bean to loadSuccess unchanged and turns a
 * ResponeThrowable into a BaseErrorResponse for loadFail.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class StockInDetailModel : BaseModel<BaseResponse<StockInDetailInforBean>>() {
    override fun load() {
        ApiClient.getInstance().getStockInDetailByQr(object :
            ResponseCallback<BaseResponse<StockInDetailInforBean>>(null) {
            public override fun onError(throwable: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(throwable.code, throwable.msg))
            }

            public override fun onNext(updateBean: BaseResponse<StockInDetailInforBean>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    /**
     * Has an empty body; repeating a lookup means calling load again.
     */
    override fun refresh() {}
}
