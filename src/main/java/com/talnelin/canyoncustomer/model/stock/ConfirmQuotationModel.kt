/*
 * Fetches a string-valued BaseResponse through ApiClient.getStockOutCode and relays the outcome
 * through BaseModel. Success goes to loadSuccess and a ResponeThrowable goes to loadFail, so
 * registered listeners see exactly one of the two; refresh does nothing.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class ConfirmQuotationModel : BaseModel<BaseResponse<String>>() {
    override fun load() {
        // The inherited hashMap is sent as the parameter map, so it should be set before load
        // runs.
        ApiClient.getInstance().getStockOutCode(object : ResponseCallback<BaseResponse<String>>(null) {
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

            override fun onNext(updateBean: BaseResponse<String>) {
                loadSuccess(updateBean)
            }
        }, hashMap)
    }

    override fun refresh() {}
}
