/*
 * Requests one page of bill items and hands the result to BaseModel. load passes a callback and
 * the map from getHashMap() to RequestManager.requestBillPage, and the callback reports either the
 * whole response or an error.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.network.api.RequestManager;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class BillManagerPageModel extends
    BaseModel<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>> {
  @Override
  public void load() {
    RequestManager.getInstance().requestBillPage(
        new ResponseCallback<BaseResponse<BasePageResponseBean<BillManagerItemViewModel>>>(null) {
          @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
            // Only the code and message of the throwable are kept, wrapped in a BaseErrorResponse
            // for loadFail.
            loadFail(new BaseErrorResponse(ex.code, ex.msg));
          }

          @Override
          public void onNext(BaseResponse<BasePageResponseBean<BillManagerItemViewModel>> value) {
            loadSuccess(value);
          }
        }, getHashMap());
  }

  @Override
  public void refresh() {
  }
}
