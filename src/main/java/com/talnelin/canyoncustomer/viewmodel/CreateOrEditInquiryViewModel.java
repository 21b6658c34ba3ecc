/*
 * Backs the create and edit inquiry page. Each request method creates its model on first use,
 * registers this object, sets the caller's map and loads; loadOssToken fetches an upload
 * credential in the same way. onLoadFinish routes each success by model type. Most results are
 * posted to keyPrefix-based LiveDataBus channels, but the token result is only stored in ossToken
 * for uploadImage. Images go to object storage through an AliyunUploadModel built from keyPrefix
 * and the caller's httpUrl. Code 2000 posts INVALID_TOKEN to VIEW_STATUS, and other errors show
 * the server message as a toast.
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
import com.talnelin.canyoncustomer.model.inquiry.CreateInquiryModel;
import com.talnelin.canyoncustomer.model.inquiry.CreateOrEditInquiryModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelD;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelU;
import com.talnelin.canyoncustomer.model.inquiry.InquiryMerchantOptionModel;
import com.talnelin.canyoncustomer.model.inquiry.SecondaryLoadModel;
import com.talnelin.canyoncustomer.model.inquiry.SupplierOptionModel;
import com.talnelin.common.bean.inquiry.CreateOrEditInquiryPageEntity;
import com.talnelin.network.aliyun.AliyunUploadModel;
import com.talnelin.network.aliyun.GetOssTokenModel;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 创建询价单viewmodel
 */
public class CreateOrEditInquiryViewModel extends MvvmBaseViewModel<Object, CreateOrEditInquiryModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    private SecondaryLoadModel submitInquiryPriceModel;//提交询价单
    private CreateInquiryModel goodsListModel;
    private CreateOrEditInquiryModel inquiryQueryModel;//查询暂存有内容
    private SupplierOptionModel customerQueryModel;//查询客户
    private InquiryActionModelU saveInquiryPriceModel;//保存询价单
    private InquiryMerchantOptionModel merchantOptionModel;//查询商户
    /**
     * Created on the first loadOssToken call and reused; its result only fills ossToken and never
     * reaches a LiveDataBus channel.
     */
    private GetOssTokenModel ossTokenModel;
    /**
     * Replaced on every uploadImage call, so it refers only to the most recent upload.
     */
    private AliyunUploadModel uploadModel;
    private String keyPrefix;
    /**
     * Set only when a GetOssTokenModel load succeeds; uploadImage uploads nothing while it is null.
     */
    private YtoOSSFederationToken ossToken;

    public void loadMerchantOptions(HashMap params) {
        if (merchantOptionModel == null) {
            merchantOptionModel = new InquiryMerchantOptionModel();
            merchantOptionModel.register(this);
        }
        merchantOptionModel.setHashMap(params);
        merchantOptionModel.load();
    }

    public void loadOssToken() {
        if (ossTokenModel == null) {
            ossTokenModel = new GetOssTokenModel();
            ossTokenModel.register(this);
        }
        ossTokenModel.load();
    }

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse t) {
        logRequestError(baseModel, t.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), t.msg);
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse result) {
        // Dropping a result when the view is gone also drops a token result, which leaves ossToken
        // unchanged.
        if (getPageView() == null || result == null)
            return;
        if (result.code == 0) {
            if (baseModel instanceof SecondaryLoadModel) {
                // The status channels receive only true from this class; a failed save or submit
                // ends in a toast instead.
                LiveDataBus.get().with(keyPrefix + "submit_inquiry_price_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof InquiryActionModelD) {
                ToastUtils.showAppToast("导出成功，请到导出邮箱查看！");
            } else if (baseModel instanceof CreateOrEditInquiryModel) {
                // Null data posts null; data of any other type fails the cast with
                // ClassCastException.
                LiveDataBus.get().with(keyPrefix + "query_saved_inputed_inquiry_infor", CreateOrEditInquiryPageEntity.class).postValue((CreateOrEditInquiryPageEntity) result.data);
            } else if (baseModel instanceof GetOssTokenModel) {
                // Replaces any earlier token. A success with null data sets ossToken back to null,
                // which blocks uploads until the next token load.
                ossToken = (YtoOSSFederationToken) result.data;
            } else if (baseModel instanceof InquiryMerchantOptionModel) {
                // The merchant options, customers and goods lists are posted as raw ArrayLists,
                // with no check for null or empty data.
                LiveDataBus.get().with(keyPrefix + "inquiry_merchant_option_data", ArrayList.class).postValue((ArrayList) result.data);
            } else if (baseModel instanceof InquiryActionModelU) {
                LiveDataBus.get().with(keyPrefix + "save_inquiry_price_infor_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof SupplierOptionModel) {
                LiveDataBus.get().with(keyPrefix + "query_customer_data", ArrayList.class).postValue((ArrayList) result.data);
            } else if (baseModel instanceof CreateInquiryModel) {
                LiveDataBus.get().with(keyPrefix + "goods_list", ArrayList.class).postValue((ArrayList) result.data);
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
     * Adds an export-failed toast only for InquiryActionModelD, and it appears before the caller's
     * general error toast; infortype is not read.
     */
    private void logRequestError(BaseModel baseModel, String infortype) {
        if (baseModel != null) {
            if (baseModel instanceof InquiryActionModelD) {
                ToastUtils.showAppToast("导出失败！");
            }
        }
    }

    public void loadGoodsList(HashMap params) {
        if (goodsListModel == null) {
            goodsListModel = new CreateInquiryModel();
            goodsListModel.register(this);
        }
        goodsListModel.setHashMap(params);
        goodsListModel.load();
    }

    public void queryInquiry(HashMap params) {
        if (inquiryQueryModel == null) {
            inquiryQueryModel = new CreateOrEditInquiryModel();
            inquiryQueryModel.register(this);
        }
        inquiryQueryModel.setHashMap(params);
        inquiryQueryModel.load();
    }

    public void queryCustomers(HashMap params) {
        if (customerQueryModel == null) {
            customerQueryModel = new SupplierOptionModel();
            customerQueryModel.register(this);
        }
        customerQueryModel.setHashMap(params);
        customerQueryModel.load();
    }

    /**
     * Saving and submitting use separate models and report on separate channels,
     * save_inquiry_price_infor_status and submit_inquiry_price_status, so the page can tell which
     * request finished.
     */
    public void saveInquiryPrice(HashMap params) {
        if (saveInquiryPriceModel == null) {
            saveInquiryPriceModel = new InquiryActionModelU();
            saveInquiryPriceModel.register(this);
        }
        saveInquiryPriceModel.setHashMap(params);
        saveInquiryPriceModel.load();
    }

    public void submitInquiryPrice(HashMap params) {
        if (submitInquiryPriceModel == null) {
            submitInquiryPriceModel = new SecondaryLoadModel();
            submitInquiryPriceModel.register(this);
        }
        submitInquiryPriceModel.setHashMap(params);
        submitInquiryPriceModel.load();
    }


    /**
     * Until loadOssToken has succeeded nothing is uploaded; the pages request the token on resume.
     */
    public void uploadImage(File file, String httpUrl) {
        if (ossToken == null) {
            ToastUtils.showAppToast("上传失败，请重试！");
            return;
        }
        // The upload model is built per upload, since httpUrl marks the goods line the picture
        // belongs to.
        uploadModel = new AliyunUploadModel(keyPrefix, httpUrl);
        // The key is folder, then /golden-canyon-prod/inquiry/, then USER_ID, an underscore and
        // the current milliseconds with .png. For example, folder a, user 7 at 1000 ms gives
        // a/golden-canyon-prod/inquiry/7_1000.png.
        String objectKey = ossToken.folder + "/golden-canyon-prod/inquiry/" + SpUtils.getString("USER_ID") + "_" + System.currentTimeMillis() + ".png";
        // file.toString() gives the path the File was built with, and that path is passed as the
        // local source together with the stored token.
        uploadModel.UploadFile(objectKey, file.toString(), ossToken);
    }


    /**
     * Carries keyPrefix into the private constructor. create returns this view model whatever
     * class is requested.
     */
    public static class CreateOrEditInquiryViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public CreateOrEditInquiryViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CreateOrEditInquiryViewModel(this.keyPrefix);
        }
    }

    private CreateOrEditInquiryViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }
}
