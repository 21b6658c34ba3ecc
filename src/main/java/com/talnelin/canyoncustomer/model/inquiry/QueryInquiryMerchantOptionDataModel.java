/*
 * Fetches inquiry merchant option entries as a list of InquiryMerchantOptionBean through CommonApi
 * and hands the response to the BaseModel success or failure callback.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

import java.util.ArrayList;

public class QueryInquiryMerchantOptionDataModel extends BaseModel<BaseResponse<ArrayList<InquiryMerchantOptionBean>>> {
    @Override
    public void refresh() {

    }

    /**
     * Each call to load issues one request with the current getHashMap contents. Refresh is a
     * no-op, so it neither reloads nor clears anything.
     */
    @Override
    public void load() {
        CommonApi.getInstance().getInquiryMerchantOptionData(new BaseObserver<BaseResponse<ArrayList<InquiryMerchantOptionBean>>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            @Override
            public void onNext(BaseResponse bean) {
                loadSuccess(bean);
            }
        },getHashMap());
    }
}
