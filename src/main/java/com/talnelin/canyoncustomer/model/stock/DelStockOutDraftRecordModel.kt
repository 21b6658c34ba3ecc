/*
 * Deletes a stock-out draft record through ThirdCommonApi.delStockOutRecord, sending whatever
 * getHashMap() holds when load runs. The string response goes to loadSuccess, and an error goes to
 * loadFail as a code and message.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

class DelStockOutDraftRecordModel: BaseModel<BaseResponse<String>>() {

    /**
     * This is a no-op, so only load issues the request.
     */
    override fun refresh() {

    }

    override fun load() {
        ThirdCommonApi.getInstance().delStockOutRecord(object : BaseObserver<BaseResponse<String>>(null) {
            override fun onNext(updateBean: BaseResponse<String>) {
                loadSuccess(updateBean)
            }

            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                // Failures are repackaged as a BaseErrorResponse holding the throwable's code and
                // message.
                loadFail(BaseErrorResponse(e.code, e.msg))
            }
        }, getHashMap())
    }
}
