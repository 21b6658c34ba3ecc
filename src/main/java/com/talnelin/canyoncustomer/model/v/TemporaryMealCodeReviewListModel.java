/*
 * Calls ApiClient.getTemporaryMealCodePage with the getHashMap() parameters to obtain a
 * BasePageResponseBean of TemporaryMealCodeReviewItemViewModel entries. It forwards the response
 * to loadSuccess, or a BaseErrorResponse built from the failure to loadFail.
 */
package com.talnelin.canyoncustomer.model.v;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;

public class TemporaryMealCodeReviewListModel extends BaseModel<BaseResponse<BasePageResponseBean<TemporaryMealCodeReviewItemViewModel>>> {
    @Override
    public void load() {
        // The callback type spells out the nested payload, BaseResponse of BasePageResponseBean of
        // TemporaryMealCodeReviewItemViewModel, matching the class's type argument.
        ApiClient.getInstance().getTemporaryMealCodePage(new ResponseCallback<BaseResponse<BasePageResponseBean<TemporaryMealCodeReviewItemViewModel>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Failure detail is cut down to code and msg inside a BaseErrorResponse.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            // Declared with a raw BaseResponse, which has the generic onNext's erasure and
            // therefore overrides it.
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
