/*
 * Fetches stock-out detail with ThirdCommonApi.queryStockOutDetailInfor, passing getHashMap() as
 * the parameters. The StockOutDetailInforBean response goes to loadSuccess, and an error goes to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

class QueryStockOutDetailInforModel: BaseModel<BaseResponse<StockOutDetailInforBean>>() {

    /**
     * An empty override, so load is the only entry point.
     */
    override fun refresh() {

    }

    override fun load() {
        ThirdCommonApi.getInstance().queryStockOutDetailInfor(object: BaseObserver<BaseResponse<StockOutDetailInforBean>>(null) {
            override fun onNext(updateBean: BaseResponse<StockOutDetailInforBean>) {
                loadSuccess(updateBean)
            }

            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                // The code and message from ExceptionHandle are copied into a BaseErrorResponse.
                loadFail(BaseErrorResponse(e.code, e.msg))
            }
        }, getHashMap())
    }

}
