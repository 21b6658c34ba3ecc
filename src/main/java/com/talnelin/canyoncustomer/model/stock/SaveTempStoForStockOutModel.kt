/*
 * Saves stock-out temporary storage through ThirdCommonApi.saveTemporaryStorageForStockOut,
 * sending getHashMap() as the parameters. It reports the string response, or a BaseErrorResponse,
 * through BaseModel.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

class SaveTempStoForStockOutModel: BaseModel<BaseResponse<String>>() {

    /**
     * A no-op, so saving happens only in load.
     */
    override fun refresh() {

    }

    override fun load() {
        ThirdCommonApi.getInstance().saveTemporaryStorageForStockOut(object: BaseObserver<BaseResponse<String>>(null) {
            override fun onNext(updateBean: BaseResponse<String>) {
                loadSuccess(updateBean)
            }

            // The failure's code and message become the BaseErrorResponse given to loadFail.
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

        }, getHashMap())
    }
}
