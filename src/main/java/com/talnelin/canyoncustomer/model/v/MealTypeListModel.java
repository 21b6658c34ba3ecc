/*
 * Fetches a response carrying an ArrayList of MealTypeBean through ApiClient.getMealTypes, using
 * the getHashMap() parameters. It relays the response or a BaseErrorResponse to BaseModel's
 * loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.v;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.MealTypeBean;
import com.talnelin.network.errorhandler.ExceptionHandle;

import java.util.ArrayList;

/**
 * The type argument matches the callback's payload, a BaseResponse wrapping an ArrayList of
 * MealTypeBean.
 */
public class MealTypeListModel extends BaseModel<BaseResponse<ArrayList<MealTypeBean>>> {
    @Override
    public void load() {
        ApiClient.getInstance().getMealTypes(new ResponseCallback<BaseResponse<ArrayList<MealTypeBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            // onNext takes a raw BaseResponse, which has the same erasure as the generic onNext,
            // so it still overrides it and the list arrives at loadSuccess as received.
            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }

    @Override
    public void refresh() {

    }
}
