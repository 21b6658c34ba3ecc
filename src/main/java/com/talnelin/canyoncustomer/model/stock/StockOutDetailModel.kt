/*
 * Fetches a StockOutDetailInforBean through ApiClient.getStockOutDetail with the inherited hashMap
 * as parameters. The callback passes the wrapped bean unchanged to loadSuccess and wraps an
 * error's code and msg in BaseErrorResponse for loadFail, so listeners get one notification per
 * request.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class StockOutDetailModel : BaseModel<BaseResponse<StockOutDetailInforBean>>() {
    override fun load() {
        ApiClient.getInstance().getStockOutDetail(object :
            ResponseCallback<BaseResponse<StockOutDetailInforBean>>(null) {
            public override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

            public override fun onNext(updateBean: BaseResponse<StockOutDetailInforBean>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    /**
     * Has an empty body; only load issues a request.
     */
    override fun refresh() {}
}
