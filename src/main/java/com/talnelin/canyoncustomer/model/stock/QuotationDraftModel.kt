/*
 * Calls ApiClient.getStockKey with the inherited hashMap and reports back through BaseModel. A
 * successful string reply is forwarded whole to loadSuccess. A ResponeThrowable becomes a
 * BaseErrorResponse carrying its code and msg for loadFail.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class QuotationDraftModel : BaseModel<BaseResponse<String>>() {
    override fun load() {
        ApiClient.getInstance().getStockKey(object : ResponseCallback<BaseResponse<String>>(null) {
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

            override fun onNext(updateBean: BaseResponse<String>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    /**
     * Has an empty body, so only load ever sends a request.
     */
    override fun refresh() {}
}
