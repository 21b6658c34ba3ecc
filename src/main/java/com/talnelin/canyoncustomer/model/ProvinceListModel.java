/*
 * Loads the list of ProvinceBean entries through RequestManager.requestProvinces and returns it,
 * or an error, to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

public class ProvinceListModel extends BaseModel<BaseResponse<ArrayList<ProvinceBean>>> {
  @Override
  public void load() {
    // Only the callback is passed, so anything placed in getHashMap() does not reach this request.
    RequestManager.getInstance().requestProvinces(new ResponseCallback<BaseResponse<ArrayList<ProvinceBean>>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<ArrayList<ProvinceBean>> value) {
        loadSuccess(value);
      }
    });
  }

  @Override public void refresh() {

  }
}
