/*
 * Calls RequestManager.requestRecipeDates, whose response carries an ArrayList of String, with the
 * getHashMap() parameters. It forwards the result to loadSuccess or the error to loadFail.
 */
package com.talnelin.canyoncustomer.model.w;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;

import java.util.ArrayList;

public class DishCategoryNamesModel extends BaseModel<BaseResponse<ArrayList<String>>> {
    @Override
    public void load() {
        // The callback's type argument, BaseResponse of ArrayList of String, matches the class's
        // type argument.
        RequestManager.getInstance().requestRecipeDates(new ResponseCallback<BaseResponse<ArrayList<String>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            // The raw parameter still overrides the generic onNext by erasure, and the string list
            // is passed on unchanged.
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
