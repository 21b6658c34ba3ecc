/*
 * Backs the customer information and inquiry information management pages. List, detail, save,
 * delete and token requests each go through a model that is created on first use and registered to
 * this object. onLoadFinish routes the results by type to keyPrefix-based LiveDataBus channels. A
 * list page posts a last-page flag and its records, or null when there are none, and save and
 * delete post true. Failures pass through logRequestError, which posts null to the list channel or
 * false to the save status so that waiting observers get an answer, before a toast is shown.
 */
package com.talnelin.canyoncustomer.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelB;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelT;
import com.talnelin.canyoncustomer.model.inquiry.InquiryMerchantInfoModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryMerchantManagerModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryPageModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryRecordModel;
import com.talnelin.network.aliyun.AliyunUploadModel;
import com.talnelin.network.aliyun.GetOssTokenModel;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.pageentity.InquiryMerchantInforPageEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 客户信息管理/询价信息管理
 */
public class InquiryMerchantViewModel extends MvvmBaseViewModel<Object, InquiryRecordModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    private InquiryMerchantManagerModel merchantListModel;//查询客户信息列表
    /**
     * Loads one customer's details, which are posted as an InquiryMerchantInforPageEntity.
     */
    private InquiryMerchantInfoModel merchantDetailModel;
    private InquiryActionModelT saveMerchantModel;//保存或修改客户信息
    private InquiryActionModelB deleteInquiryInforModel;//删除询价部分信息
    private String keyPrefix;
    private GetOssTokenModel ossTokenModel;
    private AliyunUploadModel uploadModel;
    /**
     * Filled from a successful GetOssTokenModel result; while it is null, uploadImage only shows a
     * toast.
     */
    private YtoOSSFederationToken ossToken;

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
        logRequestError(baseModel, t.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        if (getPageView() == null || result == null)
            return;
        if (result.code == 0) {
            if (baseModel instanceof InquiryMerchantManagerModel) {
                if (result.data != null) {
                    // This key has a space after keyPrefix, so observers must build it the same
                    // way to receive the flag. For example, pages 2 and pageNo 2 posts true.
                    LiveDataBus.get().with(keyPrefix + " isLastPage", Boolean.class)
                            .postValue(((BasePageResponseBean) result.data).pages == ((BasePageResponseBean) result.data).pageNo);
                    // A missing or empty records list posts null to the list channel, the same
                    // value logRequestError posts on failure.
                    if (result.data == null || ((BasePageResponseBean) result.data).records == null || ((BasePageResponseBean) result.data).records.size() <= 0) {
                        LiveDataBus.get().with(keyPrefix + " inquiry_merchant_manager_item_list_data", ArrayList.class).postValue(null);
                    } else {
                        LiveDataBus.get().with(keyPrefix + " inquiry_merchant_manager_item_list_data", ArrayList.class).postValue(((BasePageResponseBean) result.data).records);
                    }
                } else {
                    LiveDataBus.get().with(keyPrefix + " inquiry_merchant_manager_item_list_data", ArrayList.class).postValue(null);
                }
            } else if (baseModel instanceof InquiryPageModel) {

            } else if (baseModel instanceof InquiryMerchantInfoModel) {
                LiveDataBus.get().with(keyPrefix + "inquiry_merchant_detail_infor", InquiryMerchantInforPageEntity.class).postValue((InquiryMerchantInforPageEntity) result.data);
            } else if (baseModel instanceof InquiryActionModelT) {
                LiveDataBus.get().with(keyPrefix + "save_or_update_inquiry_merchant_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof InquiryActionModelB) {//删除询价信息
                // This key also has a space after keyPrefix, unlike the save status key above.
                LiveDataBus.get().with(keyPrefix + " del_inquiry_infor_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof GetOssTokenModel) {
                // Replaces any earlier token; null data sets it back to null and blocks uploads.
                ossToken = (YtoOSSFederationToken) result.data;
            }
        } else if (result.code == 2000) {
            logRequestError(baseModel, result.requestType);
            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            logRequestError(baseModel, result.requestType);
            ToastUtils.showToast(BaseApplication.getInstance(), result.message);
        }

    }

    /**
     * Runs for load failures, for code 2000 and for other non-zero codes, so list and save
     * observers receive null or false in each of those cases. infortype is not read.
     */
    private void logRequestError(BaseModel baseModel, String infortype) {
        if (baseModel != null) {
            if (baseModel instanceof InquiryMerchantManagerModel) {
                LiveDataBus.get().with(keyPrefix + " inquiry_merchant_manager_item_list_data", ArrayList.class).postValue(null);
            } else if (baseModel instanceof InquiryActionModelT) {
                LiveDataBus.get().with(keyPrefix + "save_or_update_inquiry_merchant_status", Boolean.class).postValue(false);
            }
        }
    }

    public void deleteInquiry(HashMap params) {
        if (deleteInquiryInforModel == null) {
            deleteInquiryInforModel = new InquiryActionModelB();
            deleteInquiryInforModel.register(this);
        }
        deleteInquiryInforModel.setHashMap(params);
        deleteInquiryInforModel.load();
    }

    /**
     * Must finish successfully before uploadImage can send anything; the token is only stored, not
     * posted.
     */
    public void loadOssToken() {
        if (ossTokenModel == null) {
            ossTokenModel = new GetOssTokenModel();
            ossTokenModel.register(this);
        }
        ossTokenModel.load();
    }

    public void loadMerchantDetail(HashMap params) {
        if (merchantDetailModel == null) {
            merchantDetailModel = new InquiryMerchantInfoModel();
            merchantDetailModel.register(this);
        }
        merchantDetailModel.setHashMap(params);
        merchantDetailModel.load();
    }

    /**
     * Each call replaces the map on the same model, so paging is driven entirely by what the
     * caller puts in params.
     */
    public void loadMerchantList(HashMap params) {
        if (merchantListModel == null) {
            merchantListModel = new InquiryMerchantManagerModel();
            merchantListModel.register(this);
        }
        merchantListModel.setHashMap(params);
        merchantListModel.load();
    }

    public void saveMerchant(HashMap params) {
        if (saveMerchantModel == null) {
            saveMerchantModel = new InquiryActionModelT();
            saveMerchantModel.register(this);
        }
        saveMerchantModel.setHashMap(params);
        saveMerchantModel.load();
    }

    /**
     * Uploads nothing until loadOssToken has succeeded; the upload model is created once with
     * keyPrefix.
     */
    public void uploadImage(File file) {
        if (ossToken == null) {
            ToastUtils.showAppToast("上传失败，请重试！");
            return;
        }
        if (uploadModel == null)
            uploadModel = new AliyunUploadModel(keyPrefix);
        // The object key is built as in the create page. For example, folder b, user 12 at 5000 ms
        // gives b/golden-canyon-prod/inquiry/12_5000.png.
        String objectKey = ossToken.folder + "/golden-canyon-prod/inquiry/" + SpUtils.getString("USER_ID") + "_" + System.currentTimeMillis() + ".png";
        uploadModel.UploadFile(objectKey, file.toString(), ossToken);
    }

    /**
     * Carries keyPrefix into the private constructor; create returns this view model whatever
     * class is requested.
     */
    public static class InquiryMerchantViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public InquiryMerchantViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new InquiryMerchantViewModel(this.keyPrefix);
        }
    }

    private InquiryMerchantViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
