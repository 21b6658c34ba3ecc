/*
 * Passes each BaseResponse through unchanged unless its code is not 0, in which case its data
 * field is set to null first. The same object is returned rather than a new one.
 */
package com.talnelin.network.errorhandler;

import com.talnelin.base.utils.LogUtils;
import com.talnelin.network.common.api.bean.BaseResponse;

import io.reactivex.functions.Function;

public class AppResponseErrorHandler implements Function {
    @Override
    public Object apply(Object result) throws Exception {
        // The cast throws ClassCastException for anything that is not a BaseResponse, and RxJava
        // turns that into an error in the stream.
        BaseResponse response = (BaseResponse) result;
        response = clearFailedData(response);
        return response;
    }

    /**
     * Drops the payload of a response whose code is not 0.
     */
    public BaseResponse clearFailedData(BaseResponse response) throws Exception {
        LogUtils.logInfoWithTag("AppDataErrorHandler", "AppDataErrorHandler--->apply()--start---》response：" + response);
        if (response.code == 0) {
            return response;
        } else {
            response.data = null;
            return response;
        }
    }
}
