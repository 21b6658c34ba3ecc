/*
 * Sends a status change through RequestManager.submitStatusChange with the map from getHashMap()
 * and reports the untyped BaseResponse back to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class GenericActionModel extends BaseModel<BaseResponse> {
  @Override public void load() {
    RequestManager.getInstance().submitStatusChange(new ResponseCallback<BaseResponse>(null) {

      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        // The throwable's code and message become a BaseErrorResponse, the only form in which
        // errors leave this model.
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse value) {
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
