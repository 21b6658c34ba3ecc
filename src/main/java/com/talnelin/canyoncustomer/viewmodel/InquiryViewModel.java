/*
 * Sends the inquiry and quotation-review requests and routes their results to LiveDataBus channels
 * whose keys begin with keyPrefix, so pages built with different prefixes observe separate
 * results. Each public load method creates its request model on first use, registers this view
 * model as its listener, sets the HashMap parameters and starts the load. Results return through
 * onLoadFinish or onLoadFail, which pick a branch by the model's runtime class and post the
 * payload, a true status or, on errors, a null. Code 2000 also posts INVALID_TOKEN to the
 * unprefixed VIEW_STATUS channel. Image upload needs loadOssToken to have succeeded first, because
 * uploadImage reads the stored ossToken.
 */
package com.talnelin.canyoncustomer.viewmodel;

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
import com.talnelin.canyoncustomer.model.stock.StockInDetailModel2;
import com.talnelin.canyoncustomer.model.quotation.RejectQuotationSkuListModel;
import com.talnelin.canyoncustomer.model.inquiry.GoodsCategoryModel;
import com.talnelin.canyoncustomer.model.inquiry.ConfirmReviewQuotationModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryActionModelD;
import com.talnelin.canyoncustomer.model.inquiry.RejectReviewQuotationModel;
import com.talnelin.canyoncustomer.model.inquiry.SaveInquiryModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryMerchantOptionModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryPageModel;
import com.talnelin.canyoncustomer.model.inquiry.InquiryRecordModel;
import com.talnelin.canyoncustomer.model.inquiry.PrimaryLoadModel;
import com.talnelin.canyoncustomer.model.inquiry.ReviewQuotationModel;
import com.talnelin.canyoncustomer.model.inquiry.WaitInquiryModel;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.network.aliyun.AliyunUploadModel;
import com.talnelin.network.aliyun.GetOssTokenModel;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class InquiryViewModel extends MvvmBaseViewModel<Object, InquiryRecordModel>
        implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {

    /**
     * Created on the first uploadImage call with keyPrefix; unlike the other models it is never
     * registered with this listener, so its results never reach onLoadFinish.
     */
    private AliyunUploadModel uploadModel;

    private GetOssTokenModel ossTokenModel;

    private InquiryPageModel savedInquiryModel;

    private ReviewQuotationModel reviewQuotationModel;

    private SaveInquiryModel saveInquiryModel;

    private PrimaryLoadModel submitInquiryModel;

    /**
     * Both this model and goodsSearchModel post to the same "goods_list" key, so whichever
     * response arrives last replaces the list for observers.
     */
    private WaitInquiryModel goodsListModel;

    private RejectQuotationSkuListModel goodsSearchModel;

    private RejectReviewQuotationModel rejectReviewQuotationModel;

    private ConfirmReviewQuotationModel confirmReviewQuotationModel;

    private GoodsCategoryModel skuTypeOptionModel;

    private InquiryMerchantOptionModel merchantOptionModel;

    private InquiryRecordModel inquiryRecordModel;

    private InquiryActionModelD exportInquiryModel;

    /**
     * Set only by a successful GetOssTokenModel response and stays null until then; uploadImage
     * refuses to upload while it is null.
     */
    private YtoOSSFederationToken ossToken;
    /**
     * Fixed once by the factory and prefixed to every channel key this class posts, except
     * VIEW_STATUS.
     */
    private String keyPrefix;


    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // Results that arrive while getPageView returns null are dropped: nothing is posted or
        // cleared, so channels keep their previous values.
        if (getPageView() == null) {
            return;
        }

        // A null response is ignored with no toast and no clearing.
        if (response == null) {
            return;
        }

        // On code 0 the branch is chosen by the class of the model that finished; a model class
        // with no branch here posts nothing.
        if (response.code == 0) {
            if (model instanceof InquiryRecordModel) {
                LiveDataBus.get().with(keyPrefix + "inquiry_record_infor",
                        InquiryRecordPageEntity.class).postValue(response.data);
            } else if (model instanceof InquiryPageModel) {
                LiveDataBus.get().with(keyPrefix + "saved_inquiry_infor_data", InquiryPageEntity.class).postValue(response.data);
            } else if (model instanceof SaveInquiryModel) {
                // Save, submit, confirm and reject post only true on success; clearModelData has
                // no branch for these models, so on failure observers of these keys get nothing
                // and the user sees only the toast.
                LiveDataBus.get().with(keyPrefix + "save_inquiry_infor_status", Boolean.class).postValue(true);
            } else if (model instanceof PrimaryLoadModel) {
                LiveDataBus.get().with(keyPrefix + "submit_inquiry_infor_status", Boolean.class).postValue(true);
            } else if (model instanceof ConfirmReviewQuotationModel) {
                LiveDataBus.get().with(keyPrefix + "confirm_review_quotation_infor_status", Boolean.class).postValue(true);
            } else if (model instanceof RejectReviewQuotationModel) {
                LiveDataBus.get().with(keyPrefix + "reject_review_quotation_infor_status", Boolean.class).postValue(true);
            } else if (model instanceof ReviewQuotationModel) {
                LiveDataBus.get().with(keyPrefix + "get_review_quotation_infor",
                        ReviewQuotationPageEntity.class).postValue(response.data);
            } else if (model instanceof InquiryMerchantOptionModel) {
                LiveDataBus.get().with(keyPrefix + "inquiry_merchant_option_data",
                        ArrayList.class).postValue(response.data); //供应商选项数据
            } else if (model instanceof GoodsCategoryModel) {
                LiveDataBus.get().with(keyPrefix + "sku_type_option_data",
                        ArrayList.class).postValue(response.data); //商品分类数据
            } else if (model instanceof GetOssTokenModel) {
                // The token is stored, not posted, so no observer is told that it arrived.
                ossToken = (YtoOSSFederationToken) response.data;
            } else if (model instanceof WaitInquiryModel) {
                LiveDataBus.get().with(keyPrefix + "goods_list",
                        ArrayList.class).postValue(response.data); //商品列表
            } else if (model instanceof RejectQuotationSkuListModel) {
                // Search results reuse "goods_list"; on failure only the WaitInquiryModel branch
                // in clearModelData resets this key.
                LiveDataBus.get().with(keyPrefix + "goods_list",
                        ArrayList.class).postValue(response.data); //商品列表
            } else if (model instanceof InquiryActionModelD) {
                // Export success produces only a toast; nothing is posted to a channel.
                ToastUtils.showAppToast("导出成功，请到导出邮箱查看！");
            }
        } else if (response.code == 2000) {//token失效

            // Dependent channels are cleared before INVALID_TOKEN is posted, so observers see the
            // null data along with the token event.
            clearModelData(model, response.requestType);

            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);

        } else {
            clearModelData(model, response.requestType);

            // Any non-zero code other than 2000 shows the server message as a toast after
            // clearing.
            ToastUtils.showToast(BaseApplication.getInstance(), response.message);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse response) {
        // Unlike onLoadFinish there is no getPageView check, so the clearing and the toast happen
        // even with no page attached.
        clearModelData(model, response.interfaceType);

        ToastUtils.showToast(BaseApplication.getInstance(), response.msg);
    }

    /**
     * Posts null to a model's data channel so observers drop stale data; models with no branch
     * here, such as save, submit, confirm, reject, search, export and the OSS token, have nothing
     * cleared.
     */
    private void clearModelData(BaseModel model, String interfaceId) {
        if (model == null) {
            return;
        }

        if (model instanceof StockInDetailModel2) {
            // nothing to clear for this model
        } else if (model instanceof InquiryPageModel) {
            LiveDataBus.get().with(keyPrefix + "saved_inquiry_infor_data",
                    InquiryPageEntity.class).postValue(null);
        } else if (model instanceof InquiryMerchantOptionModel) {
            LiveDataBus.get().with(keyPrefix + "inquiry_merchant_option_data",
                    ArrayList.class).postValue(null);
        } else if (model instanceof WaitInquiryModel) {
            LiveDataBus.get().with(keyPrefix + "goods_list",
                    ArrayList.class).postValue(null);
        } else if (model instanceof ReviewQuotationModel) {
            LiveDataBus.get().with(keyPrefix + "get_review_quotation_infor",
                    ReviewQuotationPageEntity.class).postValue(null);
        } else if (model instanceof GoodsCategoryModel) {
            LiveDataBus.get().with(keyPrefix + "sku_type_option_data",
                    ArrayList.class).postValue(null);
        }
    }

    /**
     * Uploads nothing until loadOssToken has succeeded. The object key is folder, fixed path, USER_ID and
     * current millis: folder "f", user "42", time 1000 gives
     * "f/golden-canyon-prod/inquiry/42_1000.png".
     */
    public void uploadImage(File file) {
        if (ossToken == null) {
            ToastUtils.showAppToast("上传失败，请重试！");
            return;
        }
        if (uploadModel == null) {
            uploadModel = new AliyunUploadModel(keyPrefix);
        }
        // The current millis make keys from repeated uploads by one user differ as long as the
        // calls fall in different milliseconds.
        String objectKey = ossToken.folder + "/golden-canyon-prod/inquiry/"
                + SpUtils.getString("USER_ID") + "_" + System.currentTimeMillis() + ".png";
        // file.toString() yields the file's path, which is passed as the local source.
        uploadModel.UploadFile(objectKey, file.toString(), ossToken);
    }

    public void loadSavedInquiry(HashMap hashMap) {
        // The model is built and registered only on the first call, so later calls reuse one
        // instance with one listener; the map is set before each load so the request carries the
        // latest parameters.
        if (savedInquiryModel == null) {
            savedInquiryModel = new InquiryPageModel();
            savedInquiryModel.register(this);
        }

        savedInquiryModel.setHashMap(hashMap);
        savedInquiryModel.load();
    }

    public void loadReviewQuotation(HashMap hashMap) {
        // Same lazy create, register, set and load sequence as loadSavedInquiry; the result
        // arrives in onLoadFinish as a ReviewQuotationPageEntity.
        if (reviewQuotationModel == null) {
            reviewQuotationModel = new ReviewQuotationModel();
            reviewQuotationModel.register(this);
        }

        reviewQuotationModel.setHashMap(hashMap);
        reviewQuotationModel.load();
    }

    public void saveInquiry(HashMap hashMap) {
        if (saveInquiryModel == null) {
            saveInquiryModel = new SaveInquiryModel();
            saveInquiryModel.register(this);
        }

        saveInquiryModel.setHashMap(hashMap);
        saveInquiryModel.load();
    }

    public void submitInquiry(HashMap hashMap) {
        // A successful submit posts true on "submit_inquiry_infor_status"; this model gets no
        // clearing on failure.
        if (submitInquiryModel == null) {
            submitInquiryModel = new PrimaryLoadModel();
            submitInquiryModel.register(this);
        }

        submitInquiryModel.setHashMap(hashMap);
        submitInquiryModel.load();
    }

    public void confirmReviewQuotation(HashMap hashMap) {
        if (confirmReviewQuotationModel == null) {
            confirmReviewQuotationModel = new ConfirmReviewQuotationModel();
            confirmReviewQuotationModel.register(this);
        }

        confirmReviewQuotationModel.setHashMap(hashMap);
        confirmReviewQuotationModel.load();
    }

    /**
     * 导出询价记录到邮箱, params email and id (quotation id).
     */
    public void exportInquiry(HashMap hashMap) {
        // Success shows a toast rather than posting to a channel.
        if (exportInquiryModel == null) {
            exportInquiryModel = new InquiryActionModelD();
            exportInquiryModel.register(this);
        }

        exportInquiryModel.setHashMap(hashMap);
        exportInquiryModel.load();
    }

    public void rejectReviewQuotation(HashMap hashMap) {
        if (rejectReviewQuotationModel == null) {
            rejectReviewQuotationModel = new RejectReviewQuotationModel();
            rejectReviewQuotationModel.register(this);
        }

        rejectReviewQuotationModel.setHashMap(hashMap);
        rejectReviewQuotationModel.load();
    }

    /**
     * Private, so instances come only from InquiryViewModelFactory, which supplies keyPrefix.
     */
    private InquiryViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    /**
     * Ignores modelClass and always builds an InquiryViewModel, so it only works when a provider
     * asks for this class; any other class makes the returned cast fail at the caller.
     */
    public static class InquiryViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;
        public InquiryViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new InquiryViewModel(keyPrefix);
        }
    }

    /**
     * 获取商户选项
     */
    public void loadMerchantOptions(HashMap hashMap) {
        // On success the option list is posted as an ArrayList; on error the same key receives
        // null.
        if (merchantOptionModel == null) {
            merchantOptionModel = new InquiryMerchantOptionModel();
            merchantOptionModel.register(this);
        }

        merchantOptionModel.setHashMap(hashMap);
        merchantOptionModel.load();

    }


    /**
     * 获取记录
     */
    public void loadInquiryRecords(HashMap hashMap) {
        // Results post to "inquiry_record_infor"; clearModelData has no branch for this model, so
        // on error the channel keeps its last value.
        if (inquiryRecordModel == null) {
            inquiryRecordModel = new InquiryRecordModel();
            inquiryRecordModel.register(this);
        }

        inquiryRecordModel.setHashMap(hashMap);
        inquiryRecordModel.load();
    }

    /**
     * 获取oss相关权限参数
     */
    public void loadOssToken() {
        // Takes no parameters and never calls setHashMap; the token is kept in ossToken rather
        // than posted.
        if (ossTokenModel == null) {
            ossTokenModel = new GetOssTokenModel();
            ossTokenModel.register(this);
        }
        ossTokenModel.load();
    }

    /**
     * 获取商品列表数据
     */
    public void loadGoodsList(HashMap hashMap) {
        // The result is posted to the shared "goods_list" key, which is also cleared to null when
        // this request fails.
        if (goodsListModel == null) {
            goodsListModel = new WaitInquiryModel();
            goodsListModel.register(this);
        }

        goodsListModel.setHashMap(hashMap);
        goodsListModel.load();
    }

    /**
     * 获取商品搜索数据
     */
    public void loadGoodsSearch(HashMap hashMap){
        // Uses the same "goods_list" key as loadGoodsList, so the page cannot tell a search result
        // from a plain list by key.
        if (goodsSearchModel == null) {
            goodsSearchModel = new RejectQuotationSkuListModel();
            goodsSearchModel.register(this);
        }

        goodsSearchModel.setHashMap(hashMap);
        goodsSearchModel.load();
    }

    public void loadSkuTypeOptions(HashMap hashMap){
        // On error the "sku_type_option_data" channel is reset to null.
        if (skuTypeOptionModel == null) {
            skuTypeOptionModel = new GoodsCategoryModel();
            skuTypeOptionModel.register(this);
        }

        skuTypeOptionModel.setHashMap(hashMap);
        skuTypeOptionModel.load();
    }
}
