/*
 * Fetches one page of SearchSkuInforItemViewModel results through ApiClient.getSearchSkuInforPage
 * with the map from getHashMap(), and passes the page response or an error to BaseModel.
 */
package com.talnelin.canyoncustomer.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.ResponseCallback;

public class SkuSearchPageModel
    extends BaseModel<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>> {
  @Override
  public void load() {
    // getSearchSkuInforPage is a different ApiClient call from the getSearchSkuPage used by
    // SkuSearchPageAltModel, though both yield the same page type.
    ApiClient.getInstance()
        .getSearchSkuInforPage(
            new ResponseCallback<BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>>>(null) {
              @Override public void onError(ExceptionHandle.ResponeThrowable ex) {
                loadFail(new BaseErrorResponse(ex.code, ex.msg));
              }

              @Override public void onNext(
                  BaseResponse<BasePageResponseBean<SearchSkuInforItemViewModel>> value) {
                // The whole page response goes to loadSuccess; the list and paging data inside it
                // are left to the receiver.
                loadSuccess(value);
              }
            }, getHashMap());
  }

  @Override public void refresh() {

  }
}
