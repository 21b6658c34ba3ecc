/*
 * Loads pages of meal voucher refund records and sends refund status updates, reporting both
 * through LiveDataBus keys made of keyPrefix, a space and a name, so observers must include that
 * space. The list result posts an isLastPage flag and then either the page's records or null.
 * Errors and failures show a toast, and code 2000 also posts INVALID_TOKEN to the unprefixed
 * VIEW_STATUS channel. The base model is a StockInDetailModel2 created in the constructor, and
 * onLoadFinish has no branch for it.
 */
package com.talnelin.canyoncustomer.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.canyoncustomer.model.stock.StockInDetailModel2;
import com.talnelin.canyoncustomer.model.v.MealCountModel;
import com.talnelin.canyoncustomer.model.v.MealVoucherRefundListModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class MealVoucherRefundManagementViewModel extends MvvmBaseViewModel<Object, StockInDetailModel2>
        implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {

    private MealVoucherRefundListModel mealVoucherListModel;
    private MealCountModel updateRefundStatusModel;

    /**
     * Set once by the factory; every key posted here except VIEW_STATUS starts with it.
     */
    private String keyPrefix;

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse result) {
        // Results that arrive while no page view is attached are dropped and nothing is posted.
        if (getPageView() == null) {
            return;
        }

        if (result == null) {
            return;
        }

        if (result.code == 0) {
            if (model instanceof MealVoucherRefundListModel) {
                if (result.data != null) {
                    // The page is last when pages equals pageNo: with pages 3, pageNo 3 gives true
                    // and pageNo 2 gives false.
                    LiveDataBus.get().with(keyPrefix + " isLastPage", Boolean.class)
                            .postValue(((BasePageResponseBean) result.data).pages == ((BasePageResponseBean) result.data).pageNo);
                    // Null or empty records post null rather than an empty list, so observers must
                    // treat null as "no items".
                    if (result.data != null && ((BasePageResponseBean) result.data).records != null &&
                            ((BasePageResponseBean) result.data).records.size() > 0) {
                        LiveDataBus.get().with(keyPrefix + " meal_voucher_refund_manager_item_list_data",
                                        ArrayList.class)
                                .postValue(((BasePageResponseBean) result.data).records);
                    } else {
                        LiveDataBus.get().with(keyPrefix + " meal_voucher_refund_manager_item_list_data",
                                        ArrayList.class)
                                .postValue(null);
                    }
                } else {
                    // With null data the list is reset to null, but no isLastPage value is posted.
                    LiveDataBus.get().with(keyPrefix + " meal_voucher_refund_manager_item_list_data",
                                    ArrayList.class)
                            .postValue(null);
                }
            } else if (model instanceof MealCountModel) {
                // Success posts only true; a failed update reaches the page only as a toast.
                LiveDataBus.get().with(keyPrefix + " update_voucher_refund_status", Boolean.class)
                        .postValue(true);
            }
        } else if (result.code == 2000) {//token失效
            // handleLoadError has an empty body, so the list channel keeps its last value when a
            // request errors.
            handleLoadError(model, result.requestType);

            LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            handleLoadError(model, result.requestType);
            ToastUtils.showToast(BaseApplication.getInstance(), result.message);
        }
    }

    private void handleLoadError(BaseModel model, String requestType) {
    }

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse baseErrorResponse) {
        handleLoadError(model, baseErrorResponse.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), baseErrorResponse.msg);
    }

    public void loadMealVoucherList(HashMap hashMap) {
        if (mealVoucherListModel == null) {
            mealVoucherListModel = new MealVoucherRefundListModel();
            mealVoucherListModel.register(this);
        }

        mealVoucherListModel.setHashMap(hashMap);
        mealVoucherListModel.load();
    }

    public void updateRefundStatus(HashMap hashMap) {
        if (updateRefundStatusModel == null) {
            updateRefundStatusModel = new MealCountModel();
            updateRefundStatusModel.register(this);
        }

        updateRefundStatusModel.setHashMap(hashMap);
        updateRefundStatusModel.load();
    }

    /**
     * Private, so instances come only from the factory, which supplies keyPrefix; the base model
     * is created and registered here.
     */
    private MealVoucherRefundManagementViewModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
        model = new StockInDetailModel2();
        model.register(this);
    }

    /**
     * Builds a MealVoucherRefundManagementViewModel whatever modelClass is requested.
     */
    public static class MealVoucherRefundManagementViewModelFactory implements ViewModelProvider.Factory {
        private String keyPrefix;

        public MealVoucherRefundManagementViewModelFactory(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new MealVoucherRefundManagementViewModel(keyPrefix);
        }
    }
}
