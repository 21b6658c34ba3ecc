/*
 * Requests a PicCodeBean through RequestManager.requestPicCode with the map from getHashMap(), and
 * routes the response or the error into BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.PicCodeBean;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class PicCodeModel extends BaseModel<BaseResponse<PicCodeBean>> {
  @Override
  public void load() {
    RequestManager.getInstance().requestPicCode(new ResponseCallback<BaseResponse<PicCodeBean>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        // Only the throwable's code and message survive, inside the BaseErrorResponse given to
        // loadFail.
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<PicCodeBean> value) {
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
