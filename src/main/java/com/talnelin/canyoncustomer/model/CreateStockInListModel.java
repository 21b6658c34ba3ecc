/*
 * Loads a list of CreateStockInItemViewModel entries through ApiClient.getCreateStockInItems, with
 * the map from getHashMap() sent alongside, and forwards the list response or an error to
 * BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

public class CreateStockInListModel extends BaseModel<BaseResponse<ArrayList<CreateStockInItemViewModel>>>{
  @Override
  public void load() {
    ApiClient.getInstance().getCreateStockInItems(new ResponseCallback<BaseResponse<ArrayList<CreateStockInItemViewModel>>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        // A failed request reaches loadFail with the code and message copied from the throwable;
        // refresh issues no request.
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<ArrayList<CreateStockInItemViewModel>> value) {
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
