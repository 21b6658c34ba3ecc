/*
 * Fetches stock-in detail through ThirdCommonApi.queryStockInDetailInfor and reports the outcome
 * through the BaseModel callbacks.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

/**
 * @描述          获取入库明细信息Model
 */
class QueryStockInDetailInforModel: BaseModel<BaseResponse<StockInDetailInforBean>>() {


    /**
     * Left empty, so only load fetches anything.
     */
    override fun refresh() {

    }

    /**
     * The parameters come from getHashMap() at call time, and the whole BaseResponse, not just its
     * data, goes to loadSuccess.
     */
    override fun load() {
        ThirdCommonApi.getInstance().queryStockInDetailInfor(object : BaseObserver<BaseResponse<StockInDetailInforBean>>(null) {
            override fun onNext(updateBean: BaseResponse<StockInDetailInforBean>) {
                loadSuccess(updateBean)
            }

            // Errors reach listeners as a BaseErrorResponse carrying the code and message from
            // ExceptionHandle.
            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                loadFail(BaseErrorResponse(e.code, e.msg))
            }

        }, getHashMap())
    }
}
