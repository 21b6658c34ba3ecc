/*
 * Requests one page of quotation manager list items through CommonApi. Each item is a
 * QuotationManagerItemViewModel held inside a BasePageResponseBean, which is wrapped in turn by a
 * BaseResponse. The result or the error is reported through the inherited loadSuccess and
 * loadFail.
 */
package com.talnelin.canyoncustomer.model.stock;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

/**
 * 描述：查询报价管理列表
 */
public class QueryQuotationManagerListModel extends BaseModel<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>> {


    /**
     * This is empty, so calling refresh starts no request and changes nothing; only load contacts
     * the API.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void load() {

        // The map from getHashMap() goes with the request as its only input besides the observer.
        CommonApi.getInstance().queryQuotationManagerListData(new BaseObserver<BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>>>(null) {
            @Override
            public void onNext(BaseResponse<BasePageResponseBean<QuotationManagerItemViewModel>> baseResponse) {
                // The page bean reaches loadSuccess untouched, so any reading of page data is left
                // to the receiver.
                loadSuccess(baseResponse);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code, e.msg));
            }
        }, getHashMap());
    }
}
