/*
 * Requests the goods category list from RequestManager.requestGoodsCategories with getHashMap() as
 * parameters. The callback passes the BaseResponse and its ArrayList of GoodsCategoryItemBean to
 * loadSuccess, or passes the error's code and msg, as a BaseErrorResponse, to loadFail.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.callback.ResponseCallback;

import java.util.ArrayList;

/**
 * 商品类目Model
 */

public class GoodsCategoryModel extends BaseModel<BaseResponse<ArrayList<GoodsCategoryItemBean>>> {
    @Override
    public void load() {
        RequestManager.getInstance().requestGoodsCategories(new ResponseCallback<BaseResponse<ArrayList<GoodsCategoryItemBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<GoodsCategoryItemBean>> data) {
                // The list is not unwrapped here; loadSuccess receives the full response.
                loadSuccess(data);
            }
        },getHashMap());
    }

    @Override
    public void refresh() {

    }
}
