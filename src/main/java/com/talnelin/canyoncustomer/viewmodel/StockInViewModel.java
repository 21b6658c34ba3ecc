/*
 * Drives stock-in work: the manager and record lists, goods and detail queries, draft deletion,
 * partial, temporary and full saves, and photo upload. Each request method creates and registers
 * its own model on first use, except saveAllStockIn, whose StockInDetailModel2 is built in the
 * constructor. onLoadFinish sends successful results to LiveDataBus keys made from busKeyPrefix
 * plus a space, chosen by model type, and shows the server message for any non-zero code. The OSS
 * token is never posted; it is stored in a field that uploadStockInImage reads.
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
import com.talnelin.canyoncustomer.model.CreateStockInListModel;
import com.talnelin.canyoncustomer.model.stock.StockInDetailModel;
import com.talnelin.canyoncustomer.model.stock.StockInListModel;
import com.talnelin.canyoncustomer.model.stock.StockRecordListModel;
import com.talnelin.canyoncustomer.model.stock.StockInDetailModel2;
import com.talnelin.canyoncustomer.model.stock.ActionResultModel;
import com.talnelin.canyoncustomer.model.stock.StockInInfoModel;
import com.talnelin.canyoncustomer.model.stock.ConfirmResultModel;
import com.talnelin.canyoncustomer.model.stock.SubmitResultModel;
import com.talnelin.network.aliyun.AliyunUploadModel;
import com.talnelin.network.aliyun.GetOssTokenModel;
import com.talnelin.network.aliyun.YtoOSSFederationToken;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class StockInViewModel extends MvvmBaseViewModel<Object, StockInDetailModel2> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Every key here puts a space after the prefix: prefix "in" gives "in
     * save_all_stock_in_stutas", so observers must include that space.
     */
    private String busKeyPrefix;
    private GetOssTokenModel ossTokenModel;
    private AliyunUploadModel aliyunUploadModel;
    /**
     * Starts null, is replaced by each successful GetOssTokenModel result, and is read only by
     * uploadStockInImage.
     */
    private YtoOSSFederationToken ossFederationToken;
    private CreateStockInListModel goodsListModel;
    private StockInDetailModel stockInDetailModel;
    private StockInListModel stockInManagerListModel;
    private StockRecordListModel stockRecordListModel;
    /**
     * A success of this model posts true on del_draft_for_stock_in.
     */
    private SubmitResultModel deleteDraftModel;
    /**
     * A success of this model posts on save_part_stock_in_stutas.
     */
    private ActionResultModel savePartStockInModel;
    /**
     * A success of this model posts on save_temp_stock_in_stutas.
     */
    private ConfirmResultModel saveTempStockInModel;

    /**
     * Shares the save_all_stock_in_stutas key with the inherited StockInDetailModel2, so observers
     * get submitStockIn and saveAllStockIn results on one channel.
     */
    private StockInInfoModel saveAllStockInDraftModel;

    private void handleError(BaseModel model, String requestType) {
        if (model != null) {
            if (model instanceof StockInDetailModel2) {
            }
        }
    }

    public void deleteDraftStockIn(HashMap map) {
        if (deleteDraftModel == null) {
            deleteDraftModel = new SubmitResultModel();
            deleteDraftModel.register(this);
        }
        deleteDraftModel.setHashMap(map);
        deleteDraftModel.load();
    }

    /**
     * No request map is set before load, unlike the other request methods; a successful result
     * only fills ossFederationToken.
     */
    public void getOssToken() {
        if (ossTokenModel == null) {
            ossTokenModel = new GetOssTokenModel();
            ossTokenModel.register(this);
        }
        ossTokenModel.load();
    }


    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse baseErrorResponse) {
        // Shown without a page-view check, unlike the results handled in onLoadFinish.
        handleError(model, baseErrorResponse.interfaceType);
        ToastUtils.showToast(BaseApplication.getContext(), baseErrorResponse.msg);
    }

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // With no page view, or a null response, the result is dropped and the token field is left
        // unchanged.
        if (getPageView() == null || response == null) {
            return;
        }
        if (response.code == 0) {
            if (model instanceof StockInDetailModel2 || model instanceof StockInInfoModel) {
                // The data is cast to StockInDetailInforBean for both model types, so each must
                // return that bean.
                LiveDataBus.getInstance().with(busKeyPrefix + " save_all_stock_in_stutas", StockInDetailInforBean.class).postValue((StockInDetailInforBean) response.data);
            } else if (model instanceof ActionResultModel) {
                // This branch runs only when code is 0, so this ternary and the one below both
                // yield true.
                LiveDataBus.getInstance().with(busKeyPrefix + " save_part_stock_in_stutas", Boolean.class).postValue((response.code != 0) ? false : true);
            } else if (model instanceof ConfirmResultModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + " save_temp_stock_in_stutas", Boolean.class).postValue((response.code != 0) ? false : true);
            } else if (model instanceof StockInListModel) {
                if (response.data != null) {
                    // The manager list and the record list write the same isLastPage key; for
                    // example, a manager page at pageNo 2 of 2 posts true, and a record page at
                    // pageNo 1 of 3 arriving later changes it to false.
                    LiveDataBus.getInstance().with(busKeyPrefix + " isLastPage", Boolean.class).postValue(((BasePageResponseBean) response.data).pages == ((BasePageResponseBean) response.data).pageNo);
                    if (response != null && ((BasePageResponseBean) response.data).records != null && ((BasePageResponseBean) response.data).records.size() > 0) {
                        LiveDataBus.getInstance().with(busKeyPrefix + " stock_in_manager_item_list_data", ArrayList.class).postValue(((BasePageResponseBean) response.data).records);
                    } else {
                        LiveDataBus.getInstance().with(busKeyPrefix + " stock_in_manager_item_list_data", ArrayList.class).postValue(null);
                    }
                } else {
                    LiveDataBus.getInstance().with(busKeyPrefix + " stock_in_manager_item_list_data", ArrayList.class).postValue(null);
                }
            } else if (model instanceof StockRecordListModel) {
                if (response.data != null) {
                    LiveDataBus.getInstance().with(busKeyPrefix + " isLastPage", Boolean.class).postValue(((BasePageResponseBean) response.data).pages == ((BasePageResponseBean) response.data).pageNo);
                    // Only the record list posts a total, and it posts it before its records.
                    LiveDataBus.getInstance().with(busKeyPrefix + " stock_record_total", Integer.class).postValue(((BasePageResponseBean) response.data).total);
                    if (response != null && ((BasePageResponseBean) response.data).records != null && ((BasePageResponseBean) response.data).records.size() > 0) {
                        LiveDataBus.getInstance().with(busKeyPrefix + " stock_record_item_list_data", ArrayList.class).postValue(((BasePageResponseBean) response.data).records);
                    } else {
                        LiveDataBus.getInstance().with(busKeyPrefix + " stock_record_item_list_data", ArrayList.class).postValue(null);
                    }
                } else {
                    LiveDataBus.getInstance().with(busKeyPrefix + " stock_record_item_list_data", ArrayList.class).postValue(null);
                }
            } else if (model instanceof CreateStockInListModel) {
                // The goods data is posted unchanged, null included.
                LiveDataBus.getInstance().with(busKeyPrefix + " goods_list", ArrayList.class).postValue(response.data);
            } else if (model instanceof StockInDetailModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + " stock_in_detail_infor", StockInDetailInforBean.class).postValue((StockInDetailInforBean) response.data);
            } else if (model instanceof SubmitResultModel) {
                // The screen observes a Boolean here; the response data is ignored.
                LiveDataBus.getInstance().with(busKeyPrefix + " del_draft_for_stock_in", Boolean.class).postValue(true);
            } else if (model instanceof GetOssTokenModel) {
                // This is the only place the token is set; until a successful result arrives here,
                // uploads stop early.
                ossFederationToken = (YtoOSSFederationToken) response.data;
            }
        } else {
            // Every non-zero code lands here, including 2000, which the other view models treat as
            // an invalid token; here it only shows a toast.
            handleError(model, response.requestType);
            ToastUtils.showToast(BaseApplication.getContext(), response.message);
        }
    }

    /**
     * The remaining request methods follow one pattern: create and register the model once, then
     * set the map and load again on each call.
     */
    public void queryGoodsList(HashMap map) {
        if (goodsListModel == null) {
            goodsListModel = new CreateStockInListModel();
            goodsListModel.register(this);
        }
        goodsListModel.setHashMap(map);
        goodsListModel.load();
    }

    public void queryStockInDetail(HashMap map) {
        if (stockInDetailModel == null) {
            stockInDetailModel = new StockInDetailModel();
            stockInDetailModel.register(this);
        }
        stockInDetailModel.setHashMap(map);
        stockInDetailModel.load();
    }

    public void queryStockInManagerList(HashMap map) {
        if (stockInManagerListModel == null) {
            stockInManagerListModel = new StockInListModel();
            stockInManagerListModel.register(this);
        }
        stockInManagerListModel.setHashMap(map);
        stockInManagerListModel.load();
    }

    public void queryStockRecordList(HashMap map) {
        if (stockRecordListModel == null) {
            stockRecordListModel = new StockRecordListModel();
            stockRecordListModel.register(this);
        }
        stockRecordListModel.setHashMap(map);
        stockRecordListModel.load();
    }

    public void savePartStockIn(HashMap map) {
        if (savePartStockInModel == null) {
            savePartStockInModel = new ActionResultModel();
            savePartStockInModel.register(this);
        }
        savePartStockInModel.setHashMap(map);
        savePartStockInModel.load();
    }

    public void saveAllStockIn(HashMap map) {
        // The constructor already creates and registers model, so on a new instance this branch is
        // skipped and the map is set on that instance.
        if (model == null) {
            model = new StockInDetailModel2();
            model.register(this);
        }
        model.setHashMap(map);
        model.load();
    }

    /**
     * Its result arrives on the same save_all_stock_in_stutas key that saveAllStockIn uses.
     */
    public void submitStockIn(HashMap map) {
        if (saveAllStockInDraftModel == null) {
            saveAllStockInDraftModel = new StockInInfoModel();
            saveAllStockInDraftModel.register(this);
        }
        saveAllStockInDraftModel.setHashMap(map);
        saveAllStockInDraftModel.load();
    }

    public void saveTempStockIn(HashMap map) {
        if (saveTempStockInModel == null) {
            saveTempStockInModel = new ConfirmResultModel();
            saveTempStockInModel.register(this);
        }
        saveTempStockInModel.setHashMap(map);
        saveTempStockInModel.load();
    }

    /**
     * Uploads nothing until getOssToken has completed successfully, because ossFederationToken
     * stays null until then. For example, folder "abc", user id "42"
     * and time 1000 give "abc/golden-canyon-prod/inStock/42_1000.png".
     */
    public void uploadStockInImage (File imagfile) {
        // Without a token, no request is made; only a toast is shown.
        if (ossFederationToken == null) {
            ToastUtils.showAppToast("上传失败，请重试！");
            return;
        }
        // Created once with the prefix and reused; it is never registered with this view model, so
        // upload results do not reach onLoadFinish.
        if(aliyunUploadModel == null) {
            aliyunUploadModel = new AliyunUploadModel(busKeyPrefix);
        }
        // object key from the token folder, the user id and the current time
        String objectKey = ossFederationToken.folder + "/golden-canyon-prod/inStock/" + SpUtils.getString("USER_ID") + "_" + System.currentTimeMillis() + ".png";
        // The file is passed as its path string, together with the stored token.
        aliyunUploadModel.UploadFile(objectKey, imagfile.toString(), ossFederationToken);
    }

    /**
     * model is built and registered here, so saveAllStockIn can use it from the first call on.
     */
    private StockInViewModel(String key) {
        busKeyPrefix = key;
        model = new StockInDetailModel2();
        model.register(this);
    }

    // ViewModelFactory 实现ViewModelProvider.Factory， 重写create()方法
    public static class StockInViewModelFactory implements ViewModelProvider.Factory {
        private String busKeyPrefix;

        public StockInViewModelFactory(String busKeyPrefix) {
            this.busKeyPrefix = busKeyPrefix;
        }

        /**
         * modelClass is ignored; each request gets a new StockInViewModel with this factory's
         * prefix.
         */
        @Override public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new StockInViewModel(busKeyPrefix);
        }
    }
}
