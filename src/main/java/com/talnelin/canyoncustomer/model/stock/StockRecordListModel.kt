/*
 * Loads one page of MainPartStockRecordItemModel rows through
 * ApiClient.getMainPartStockRecordPage, passing the inherited hashMap as query parameters. The
 * anonymous ResponseCallback forwards the whole BaseResponse to loadSuccess. It maps a
 * ResponeThrowable to a BaseErrorResponse of code and msg for loadFail. refresh is empty.
 */
package com.talnelin.canyoncustomer.model.stock

import com.talnelin.base.model.BaseErrorResponse
import com.talnelin.base.model.BaseModel
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel
import com.talnelin.network.api.ApiClient
import com.talnelin.network.common.api.bean.BasePageResponseBean
import com.talnelin.network.common.api.bean.BaseResponse
import com.talnelin.network.errorhandler.ExceptionHandle
import com.talnelin.network.observer.ResponseCallback

class StockRecordListModel :
        BaseModel<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>>() {
    override fun load() {
        ApiClient.getInstance()
                .getMainPartStockRecordPage(object :
                        ResponseCallback<BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>>(null) {
                    public override fun onError(e: ExceptionHandle.ResponeThrowable) {
                        loadFail(BaseErrorResponse(e.code, e.msg))
                    }

                    // The BasePageResponseBean is forwarded as is, so record parsing and paging
                    // checks stay with the listener.
                    public override fun onNext(updateBean: BaseResponse<BasePageResponseBean<MainPartStockRecordItemModel>>) {
                        loadSuccess(updateBean)
                    }
                }, hashMap)
    }

    override fun refresh() {}
}
