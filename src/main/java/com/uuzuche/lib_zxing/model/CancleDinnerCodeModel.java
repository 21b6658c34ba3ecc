/*
 * Sends one verification request for each load() call and hands the reply back through the
 * BaseModel callbacks loadSuccess or loadFail.
 */
package com.uuzuche.lib_zxing.model;

import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.network.api.ApiClient;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CancleQrcodeBean;
import com.talnelin.network.errorhandler.ExceptionHandle;

/**
 * Verifies (uses) one scanned meal-ticket QR code through getCancelQrcode, with the getHashMap()
 * parameters (canteenId, qrCode).
 */
public class CancleDinnerCodeModel extends BaseModel<BaseResponse<CancleQrcodeBean>> {
    @Override
    public void load() {
        // The parameters are read when load() runs, so setHashMap must come first; calling load()
        // again sends a new request with whatever map is current.
        ApiClient.getInstance().getCancelQrcode(new ResponseCallback<BaseResponse<CancleQrcodeBean>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // A transport failure becomes a BaseErrorResponse carrying the thrown code and
                // message, which reaches onLoadFail of each registered listener.
                loadFail(new BaseErrorResponse(responeThrowable.code, responeThrowable.msg));
            }

            @Override
            public void onNext(BaseResponse<CancleQrcodeBean> baseResponse) {
                // The whole response goes up unchecked, so a non-zero code in it is left for the
                // listener to handle.
                loadSuccess(baseResponse);
            }
        }, getHashMap());
    }

    @Override
    public void refresh() {

    }
}
