/*
 * Runs two backend calls for the scan page and turns their replies into LiveDataBus posts that the
 * page observes. getRecordList and cancelDinnerCode each create their model once, register this
 * object as its listener, set the parameters and load; the replies come back into onLoadFinish or
 * onLoadFail. Every page-specific key is keyPrefix plus a fixed suffix, so two pages built with
 * different prefixes do not receive each other's results. The token-expiry signal is the exception
 * and goes to the shared VIEW_STATUS key. Instances come only from ScanViewModelFactory, because
 * the constructor is private.
 */
package com.uuzuche.lib_zxing.view.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.CancleQrcodeBean;
import com.uuzuche.lib_zxing.model.CancleDinnerCodeModel;
import com.uuzuche.lib_zxing.model.CancleQrcodeRecordPageModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves the scan page: verifies scanned meal-ticket codes and pages the verification records.
 * Results go to the page through LiveDataBus keys that start with keyPrefix.
 */
public class CustomeScanViewModel extends MvvmBaseViewModel<Object, CancleQrcodeRecordPageModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Created on the first cancelDinnerCode call and reused afterwards, so this object registers
     * on it only once.
     */
    private CancleDinnerCodeModel cancelDinnerCodeModel;
    /**
     * Prepended to every page key: with the prefix "meal_", the total is posted under
     * "meal_total".
     */
    private String keyPrefix;

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
        logRequestError(baseModel, t.interfaceType);
        // A failed verification is posted as text on the failure key so the page can react to it,
        // while a failed record load only shows a toast.
        if (baseModel instanceof CancleDinnerCodeModel) {
            LiveDataBus.get().with(keyPrefix + "cancle_dinner_code_status_failure", String.class).postValue(t.msg);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        // When getPageView() returns null, or the reply has no body, nothing is posted at all.
        if (getPageView() == null || result == null)
            return;
        // Code 0 is success and 2000 marks an invalid token. Any other code is a refusal whose
        // message is passed on.
        if (result.code == 0) {
            if (baseModel instanceof CancleQrcodeRecordPageModel) {
                if (result.data != null) {
                    BasePageResponseBean page = (BasePageResponseBean) result.data;
                    // True when the page number equals the page count. For example, pageNo 3 of
                    // pages 3 posts true, while pageNo 2 of pages 3 posts false.
                    LiveDataBus.get().with(keyPrefix + "isLastPage", Boolean.class).postValue(page.pages == page.pageNo);
                    LiveDataBus.get().with(keyPrefix + "total", Integer.class).postValue(page.total);
                    // An empty or missing records list posts null, as the other list pages do.
                    if (page.records == null || page.records.size() <= 0) {
                        LiveDataBus.get().with(keyPrefix + "cancle_qrcode_record_list_data", ArrayList.class).postValue(null);
                    } else {
                        LiveDataBus.get().with(keyPrefix + "cancle_qrcode_record_list_data", ArrayList.class).postValue(page.records);
                    }
                } else {
                    // A success without data clears the list in the same way an empty page does.
                    LiveDataBus.get().with(keyPrefix + "cancle_qrcode_record_list_data", ArrayList.class).postValue(null);
                }
            } else if (baseModel instanceof CancleDinnerCodeModel) {
                // status 0 = 核销成功; any other status carries the reason in message.
                LiveDataBus.get().with(keyPrefix + "cancle_dinner_code_status", CancleQrcodeBean.class).postValue(result.data);
            }
        } else if (result.code == 2000) {
            logRequestError(baseModel, result.requestType);
            // This key has no prefix, so every observer of VIEW_STATUS, not only this page, learns
            // that the token is invalid.
            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            logRequestError(baseModel, result.requestType);
            if (baseModel instanceof CancleDinnerCodeModel) {
                // For a refused verification, the server message goes to the same failure key that
                // onLoadFail uses, so the page handles both kinds of failure in one place.
                LiveDataBus.get().with(keyPrefix + "cancle_dinner_code_status_failure", String.class).postValue(result.message);
            } else {
                ToastUtils.showToast(BaseApplication.getInstance(), result.message);
            }
        }
    }

    private void logRequestError(BaseModel baseModel, String infortype) {

    }

    /**
     * 核销记录
     */
    public void getRecordList(HashMap<String, String> params) {
        // The record model is kept in the base class's model field, created on first use and
        // registered once; later calls reuse it with new parameters.
        if (model == null) {
            model = new CancleQrcodeRecordPageModel();
            model.register(this);
        }
        // Parameters must be set before load() because the model reads them when the request is
        // built.
        model.setHashMap(params);
        model.load();
    }

    /**
     * 核销餐券码
     */
    public void cancelDinnerCode(HashMap<String, String> params) {
        if (cancelDinnerCodeModel == null) {
            cancelDinnerCodeModel = new CancleDinnerCodeModel();
            cancelDinnerCodeModel.register(this);
        }
        cancelDinnerCodeModel.setHashMap(params);
        cancelDinnerCodeModel.load();
    }

    /**
     * Builds a CustomeScanViewModel with the key prefix whatever modelClass is passed.
     */
    public static class ScanViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public ScanViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CustomeScanViewModel(this.keyPrefix);
        }
    }

    /**
     * Private so that callers go through ScanViewModelFactory, which supplies the prefix that
     * every key needs.
     */
    private CustomeScanViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
