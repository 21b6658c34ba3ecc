/*
 * Calls RequestManager.requestLoginSecond with the map from getHashMap(), and returns the
 * LoginBean response or an error to BaseModel through the callback.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class SecondaryLoginModel extends BaseModel<BaseResponse<LoginBean>> {
  @Override
  public void load() {
    RequestManager.getInstance()
        .requestLoginSecond(new ResponseCallback<BaseResponse<LoginBean>>(null) {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            // The error is reported with its code and message only, without printing a stack trace
            // first.
            loadFail(new BaseErrorResponse(ex.code, ex.msg));
          }

          @Override public void onNext(BaseResponse<LoginBean> value) {
            loadSuccess(value);
          }
        }, getHashMap());
  }

  @Override public void refresh() {
  }
}
