/*
 * Fetches corner-mark data through ApiClient.getCornerMark, sending the map from getHashMap() with
 * the request, and reports the response to BaseModel through loadSuccess or loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class CornerMarkModel extends BaseModel<BaseResponse<CornerMarkBean>>{
  @Override
  public void load() {
    ApiClient.getInstance().getCornerMark(new ResponseCallback<BaseResponse<CornerMarkBean>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<CornerMarkBean> value) {
        // The whole BaseResponse is passed on, so any status check on it is left to the receiver.
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
