/*
 * Loads one inquiry merchant's details as an InquiryMerchantInforPageEntity through CommonApi. It
 * reports success with the full BaseResponse, and failure with a BaseErrorResponse built from the
 * error's code and msg.
 */
package com.talnelin.canyoncustomer.model.inquiry;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.common.api.CommonApi;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.observer.BaseObserver;

public class QueryInquiryMerchantInforModel extends BaseModel<BaseResponse<InquiryMerchantInforPageEntity>> {
    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        CommonApi.getInstance().queryInquiryMerchantDetailData(new BaseObserver<BaseResponse<InquiryMerchantInforPageEntity>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                loadFail(new BaseErrorResponse(e.code,e.msg));
            }

            // The argument is declared as a raw BaseResponse, so the entity type is not restated
            // here. It goes to loadSuccess as received.
            @Override
            public void onNext(BaseResponse updateBean) {
                loadSuccess(updateBean);
            }
        },getHashMap());
    }
}
