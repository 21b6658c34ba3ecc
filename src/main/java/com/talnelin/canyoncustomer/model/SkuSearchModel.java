/*
 * Loads SKU search results as a BaseResponse holding an ArrayList of SearchSkuInforItemViewModel.
 * It calls RequestManager.requestSearchSkuInfos with the parameters from getHashMap() and reports
 * the outcome through the BaseModel hooks loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

public class SkuSearchModel extends BaseModel<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        RequestManager.getInstance().requestSearchSkuInfos(new ResponseCallback<BaseResponse<ArrayList<SearchSkuInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Only the ResponeThrowable's code and msg reach loadFail, wrapped in a
                // BaseErrorResponse.
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<SearchSkuInforItemViewModel>> data) {
                // The response is forwarded whole; the list is neither unwrapped nor checked for
                // emptiness here.
                loadSuccess(data);
            }
        },getHashMap());
    }
}
