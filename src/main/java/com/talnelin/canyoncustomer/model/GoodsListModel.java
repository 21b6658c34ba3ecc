package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

import java.util.ArrayList;

/**
 * Fetches the stock-out goods of the sku ids in getHashMap (skuIds) through ApiClient, in one
 * response without paging. Errors reach loadFail. refresh does nothing.
 */
public class GoodsListModel extends BaseModel<BaseResponse<ArrayList<StockOutInforItemViewModel>>> {
  @Override
  public void load() {
    ApiClient.getInstance().getStockOutInforItems(new ResponseCallback<BaseResponse<ArrayList<StockOutInforItemViewModel>>>(null) {
      @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
        loadFail(new BaseErrorResponse(ex.code, ex.msg));
      }

      @Override public void onNext(BaseResponse<ArrayList<StockOutInforItemViewModel>> value) {
        loadSuccess(value);
      }
    }, getHashMap());
  }

  @Override public void refresh() {

  }
}
