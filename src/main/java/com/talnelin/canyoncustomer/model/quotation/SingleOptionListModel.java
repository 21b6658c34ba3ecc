/*
 * Loads single-option item view models through RequestManager.requestSingleOptions with the map
 * from the inherited getHashMap() and reports the outcome through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model.quotation;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.SingleOptionItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

public class SingleOptionListModel extends BaseModel<BaseResponse<ArrayList<SingleOptionItemViewModel>>> {

    /**
     * Does nothing; load() is the only entry point that sends a request.
     */
    @Override
    public void refresh() {}

    @Override
    public void load() {
        RequestManager.getInstance().requestSingleOptions(new ResponseCallback<BaseResponse<ArrayList<SingleOptionItemViewModel>>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Unlike the other models here, the error text is taken from getMessage() rather
                // than the msg field, paired with the throwable's code.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<ArrayList<SingleOptionItemViewModel>> singleOptionItemViewModels) {
                loadSuccess(singleOptionItemViewModels);
            }
        }, getHashMap());
    }
}
