/*
 * Performs a login request through RequestManager.requestLogin with the map from getHashMap(),
 * returning the LoginBean response or an error to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.LoginBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class LoginModel extends BaseModel<BaseResponse<LoginBean>>{
  @Override
  public void load() {
    RequestManager.getInstance().requestLogin(new ResponseCallback<BaseResponse<LoginBean>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        // The stack trace is printed before the failure is reported, so the error shows in the log
        // as well as through loadFail.
        ex.printStackTrace();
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
