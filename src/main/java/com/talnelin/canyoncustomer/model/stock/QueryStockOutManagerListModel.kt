/*
 * Loads one page of stock-out list items through ThirdCommonApi.queryStockOutManagerItemList, with
 * the rows typed as StockOutManagerItemViewModel inside a BasePageResponseBean.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel
import com.talnelin.network.common.api.ThirdCommonApi
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.BaseObserver

class QueryStockOutManagerListModel: BaseModel<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>>() {

    /**
     * Left empty, so requests go out only from load.
     */
    override fun refresh() {

    }

    /**
     * Whatever getHashMap() holds at this call is sent, so the parameters must be in place before
     * load.
     */
    override fun load() {
        ThirdCommonApi.getInstance().queryStockOutManagerItemList(object : BaseObserver<BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>>(null) {
            override fun onNext(updateBean: BaseResponse<BasePageResponseBean<StockOutManagerItemViewModel>>) {
                loadSuccess(updateBean)
            }

            override fun onError(e: ExceptionHandle.ResponeThrowable) {
                // Errors are forwarded as a BaseErrorResponse with the throwable's code and
                // message.
                loadFail(BaseErrorResponse(e.code, e.msg))
            }
        }, getHashMap())
    }
}
