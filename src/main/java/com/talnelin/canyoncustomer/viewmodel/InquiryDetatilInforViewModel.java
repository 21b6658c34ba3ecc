/*
 * Backs an inquiry detail page. loadInquiryDetail uses the inherited model field, while
 * deleteInquiry, exportInquiry and revokeInquiry each create their own model on first use and then
 * reuse it. Every model registers this object, so all results come back through onLoadFinish. That
 * method posts the detail bean or true status flags to keyPrefix-based LiveDataBus channels, or
 * shows a toast when an export succeeds. A failed export shows an extra export-failed toast from
 * logRequestError before the general error message.
 */
package com.talnelin.canyoncustomer.viewmodel;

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
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelC;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelD;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelR;
import com.talnelin.canyoncustomer.model.inquiry.InquiryPriceDetailModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.util.HashMap;

/**
 * 询价单详情
 */
public class InquiryDetatilInforViewModel extends MvvmBaseViewModel<Object, InquiryPriceDetailModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Holds the model that exportInquiry loads; its results take the InquiryActionModelD branches
     * in onLoadFinish and logRequestError.
     */
    private InquiryActionModelD deleteInquiryModel;//导出询价单
    private InquiryActionModelR revokeInquiryModel;//撤回询价单
    /**
     * Holds the model that deleteInquiry loads; a success posts true to del_inquiry_detail_status.
     */
    private InquiryActionModelC deleteInquiryModel2;//删除询价单
    private String keyPrefix;

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
        // logRequestError runs first, so for an export the export-failed toast comes before the
        // general message toast.
        logRequestError(baseModel, t.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        if (getPageView() == null || result == null)
            return;
        if (result.code == 0) {
            if (baseModel instanceof InquiryPriceDetailModel) {
                // Null data posts null; data of any other type fails the cast.
                LiveDataBus.get().with(keyPrefix + "inquiry_detail_infor", InquiryPriceDetailItemResponseBean.class).postValue((InquiryPriceDetailItemResponseBean) result.data);
            } else if (baseModel instanceof InquiryActionModelD) {
                ToastUtils.showAppToast("导出成功，请到导出邮箱查看！");
            } else if (baseModel instanceof InquiryActionModelC) {
                // The delete and revoke status channels receive only true from this class;
                // failures show toasts instead.
                LiveDataBus.get().with(keyPrefix + "del_inquiry_detail_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof InquiryActionModelR) {
                LiveDataBus.get().with(keyPrefix + "revoke_inquiry_detail_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof InquiryActionModelR) {
                LiveDataBus.get().with(keyPrefix + "inquiry_detail_infor", Boolean.class).postValue(true);
            }
        } else if (result.code == 2000) {
            logRequestError(baseModel, result.requestType);
            // VIEW_STATUS has no keyPrefix, so every observer of that channel sees the
            // invalid-token state, not just this page.
            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            logRequestError(baseModel, result.requestType);
            ToastUtils.showToast(BaseApplication.getInstance(), result.message);
        }

    }

    /**
     * infortype is not read; only the export model gets an extra toast here.
     */
    private void logRequestError(BaseModel baseModel, String infortype) {
        if (baseModel != null) {
            if (baseModel instanceof InquiryActionModelD) {
                ToastUtils.showAppToast("导出失败！");
            }
        }
    }


    public void deleteInquiry(HashMap params) {
        if (deleteInquiryModel2 == null) {
            deleteInquiryModel2 = new InquiryActionModelC();
            deleteInquiryModel2.register(this);
        }
        deleteInquiryModel2.setHashMap(params);
        deleteInquiryModel2.load();
    }

    public  void exportInquiry(HashMap params){
        if (deleteInquiryModel == null) {
            deleteInquiryModel = new InquiryActionModelD();
            deleteInquiryModel.register(this);
        }
        deleteInquiryModel.setHashMap(params);
        deleteInquiryModel.load();
    }


    /**
     * Reuses the inherited model field, so repeated detail loads share one model and only its map
     * is replaced.
     */
    public void loadInquiryDetail(HashMap params) {
        if (model == null) {
            model = new InquiryPriceDetailModel();
            model.register(this);
        }
        model.setHashMap(params);
        model.load();
    }

    public void revokeInquiry(HashMap params) {
        if (revokeInquiryModel == null) {
            revokeInquiryModel = new InquiryActionModelR();
            revokeInquiryModel.register(this);
        }
        revokeInquiryModel.setHashMap(params);
        revokeInquiryModel.load();
    }


    /**
     * Carries keyPrefix into the private constructor; create ignores the requested class.
     */
    public static class InquiryDetatilInforViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public InquiryDetatilInforViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new InquiryDetatilInforViewModel(this.keyPrefix);
        }
    }

    private InquiryDetatilInforViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
