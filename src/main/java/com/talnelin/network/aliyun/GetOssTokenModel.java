/*
 * Fetches OSS federation token data through RequestManager.requestOssToken and reports the outcome
 * through the BaseModel hooks. A callback error becomes loadFail with the error's code and
 * message. Any response that reaches onNext goes whole to loadSuccess, whatever its code. refresh
 * does nothing, so only load starts a request.
 */
package com.talnelin.network.aliyun;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.api.RequestManager;

/**
 * Description: <网络请求获取阿里token信息><br>
 */

public class GetOssTokenModel extends BaseModel<BaseResponse<YtoOSSFederationToken>> {

    @Override
    public void refresh() {

    }

    @Override
    public void load() {
        // getHashMap supplies the params; requestOssToken stamps APP_ID, NONCE, TIMESTAMP and SIGN
        // into the map it sends.
        RequestManager.getInstance().requestOssToken(new ResponseCallback<BaseResponse<YtoOSSFederationToken>>(null) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                loadFail(new BaseErrorResponse(throwable.code, throwable.msg));
            }

            @Override
            public void onNext(BaseResponse<YtoOSSFederationToken> response) {
                loadSuccess(response);
            }
        }, getHashMap());
    }

}
