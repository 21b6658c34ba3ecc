/*
 * Calls RequestManager.requestStringSigned2 with the map from getHashMap(), and hands the
 * String-bodied response or an error to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class StringActionModel extends BaseModel<BaseResponse<String>>{
  @Override
  public void load() {

    RequestManager.getInstance().requestStringSigned2(new ResponseCallback<BaseResponse<String>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<String> value) {
        // The String body stays inside the BaseResponse; reading it is left to the receiver.
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
