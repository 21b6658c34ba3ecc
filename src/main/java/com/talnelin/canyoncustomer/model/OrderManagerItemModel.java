/*
 * Requests an OrderManagerItemViewModel through RequestManager.requestOrderManager with the map
 * from getHashMap(). The callback hands success to loadSuccess and failure to loadFail.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class OrderManagerItemModel extends BaseModel<BaseResponse<OrderManagerItemViewModel>>{
  @Override
  public void load() {
    RequestManager.getInstance().requestOrderManager(new ResponseCallback<BaseResponse<OrderManagerItemViewModel>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        // Errors are reduced to their code and message; the throwable itself is not kept.
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<OrderManagerItemViewModel> value) {
        // The response is passed on without being unwrapped.
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
