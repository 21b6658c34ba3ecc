/*
 * Fetches one page of verification records for each load() call, with the page chosen by whatever
 * the parameter map holds, and reports through loadSuccess or loadFail.
 */
package com.uuzuche.lib_zxing.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;

/**
 * Loads one page of meal-ticket verification records through getCancelQrcodeRecordPage, with
 * the getHashMap() parameters.
 */
public class CancleQrcodeRecordPageModel extends BaseModel<BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>>> {
    @Override
    public void load() {
        // getHashMap() is read at call time, so the caller puts the map's entries in place with
        // setHashMap before load(); this class keeps no page counter of its own.
        ApiClient.getInstance().getCancelQrcodeRecordPage(new ResponseCallback<BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A transport failure carries its code and message to onLoadFail of every
                // registered listener.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<BasePageResponseBean<CancleQrcodeRecordItemViewModel>> baseResponse) {
                // The full BaseResponse is passed on, so checking its code and unwrapping the page
                // fall to the listener.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }

    @Override
    public void refresh() {

    }
}
