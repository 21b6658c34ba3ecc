/*
 * Loads an ArrayList of DishesInforItemViewModel through RequestManager.requestDishes, using the
 * getHashMap() parameters, and relays the response to loadSuccess or a BaseErrorResponse to
 * loadFail.
 */
package com.talnelin.canyoncustomer.model.w;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;

import java.util.ArrayList;

/**
 * The type argument matches the callback's payload, a BaseResponse wrapping an ArrayList of
 * DishesInforItemViewModel.
 */
public class DishesInforListModel extends BaseModel<BaseResponse<ArrayList<DishesInforItemViewModel>>> {
    @Override
    public void load() {
        RequestManager.getInstance().requestDishes(new ResponseCallback<BaseResponse<ArrayList<DishesInforItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            // The raw BaseResponse parameter has the same erasure as the generic onNext, so it
            // still overrides it and the list is forwarded as received.
            @Override
            public void onNext(BaseResponse baseResponse) {
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }

    /**
     * Empty; only load() issues the request.
     */
    @Override
    public void refresh() {

    }
}
