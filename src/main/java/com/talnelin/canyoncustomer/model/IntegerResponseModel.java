/*
 * Requests a single integer result through RequestManager.requestInteger with the map from
 * getHashMap(), and hands the wrapped value or an error to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class IntegerResponseModel extends BaseModel<BaseResponse<Integer>>{
  @Override
  public void load() {
    RequestManager.getInstance().requestInteger(new ResponseCallback<BaseResponse<Integer>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<Integer> value) {
        // The Integer is not unboxed here; it reaches loadSuccess still wrapped in the
        // BaseResponse.
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
