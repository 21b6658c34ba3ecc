/*
 * Sends temporary-meal-code review requests through lazily created models and publishes their
 * outcomes on LiveDataBus channels named by sourceKey plus a fixed suffix. Each public request
 * method builds its model on first use, registers this view model as that model's listener, hands
 * it the caller's HashMap and calls load, reusing the same model on later calls. Every result
 * comes back to onLoadFinish or onLoadFail, which choose the channel by the runtime class of the
 * reporting model. Server errors and failed loads post nothing and show the returned message as a
 * toast instead. Because the constructor is private, instances come only from the nested factory,
 * which supplies the key.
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
import com.talnelin.canyoncustomer.model.v.MealInfoModel;
import com.talnelin.canyoncustomer.model.v.MealOrderModel;
import com.talnelin.canyoncustomer.model.v.MealPlanModel;
import com.talnelin.canyoncustomer.model.v.MealRecordModel;
import com.talnelin.canyoncustomer.model.v.MealSettingsModel;
import com.talnelin.canyoncustomer.model.v.MealStatusModel;
import com.talnelin.canyoncustomer.model.v.MealTypeListModel;
import com.talnelin.canyoncustomer.model.v.TemporaryMealCodeReviewListModel;
import com.talnelin.canyoncustomer.model.stock.StockInDetailModel2;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts both as the page's view model and as the single listener for every model it creates, so all
 * responses meet in the two callbacks below.
 */
public class TemporaryMealCodeReviewViewModel extends MvvmBaseViewModel<Object, StockInDetailModel2> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Each field stays null until its request method first runs. onLoadFinish picks channels by
     * model class, not by field, so MealStatusModel results go to the enable channel,
     * MealOrderModel to disable, MealInfoModel to agree, MealSettingsModel to refuse,
     * MealRecordModel to revoke and MealPlanModel to the effective-time channel; changing a
     * field's type moves its result to another channel.
     */
    private MealStatusModel enableModel;
    private MealOrderModel disableModel;
    private MealInfoModel agreeModel;
    private TemporaryMealCodeReviewListModel mealCodeListModel;
    private MealSettingsModel refuseModel;
    private MealRecordModel revokeModel;
    private MealPlanModel updateEffectiveTimeModel;
    private MealTypeListModel mealTypeModel;
    /**
     * Prefix for every channel name, joined by a space: a key of "A" yields "A isLastPage" and "A
     * meal_type_data", so instances with different keys post to different channels.
     */
    private String sourceKey;

    /**
     * Reachable only through TemporaryMealCodeReviewViewModelFactory.
     */
    private TemporaryMealCodeReviewViewModel(String sourceKey) {
        this.sourceKey = sourceKey;
        // This base model is registered too, so its callbacks also arrive at onLoadFinish and
        // onLoadFail.
        model = new StockInDetailModel2();
        ((StockInDetailModel2) model).register(this);
    }

    private void logModelError(BaseModel model, String interfaceType) {
        if (model != null) {
            if (model instanceof StockInDetailModel2) {
            } else {
            }
        }
    }

    /**
     * 启用临时餐码
     */
    public void enableTemporaryMealCode(HashMap hashMap) {
        // Creation and registration happen together, only on the first call; later calls skip both
        // and reuse the existing model.
        if (enableModel == null) {
            enableModel = new MealStatusModel();
            enableModel.register(this);
        }
        // The map is set anew before every load, so a repeated call carries the parameters of that
        // call rather than the previous one.
        enableModel.setHashMap(hashMap);
        enableModel.load();
    }

    /**
     * 停用临时餐码
     */
    public void disableTemporaryMealCode(HashMap hashMap) {
        if (disableModel == null) {
            disableModel = new MealOrderModel();
            disableModel.register(this);
        }
        disableModel.setHashMap(hashMap);
        disableModel.load();
    }

    /**
     * 同意临时餐码（审核）
     */
    public void agreeTemporaryMealCode(HashMap hashMap) {
        if (agreeModel == null) {
            agreeModel = new MealInfoModel();
            agreeModel.register(this);
        }
        agreeModel.setHashMap(hashMap);
        agreeModel.load();
    }

    /**
     * 临时餐码审核列表查询
     */
    public void loadMealCodeList(HashMap hashMap) {
        if (mealCodeListModel == null) {
            mealCodeListModel = new TemporaryMealCodeReviewListModel();
            mealCodeListModel.register(this);
        }
        mealCodeListModel.setHashMap(hashMap);
        mealCodeListModel.load();
    }

    /**
     * 拒绝临时餐码（审核）
     */
    public void refuseTemporaryMealCode(HashMap hashMap) {
        if (refuseModel == null) {
            refuseModel = new MealSettingsModel();
            refuseModel.register(this);
        }
        refuseModel.setHashMap(hashMap);
        refuseModel.load();
    }

    /**
     * 撤销临时餐码
     */
    public void revokeTemporaryMealCode(HashMap hashMap) {
        if (revokeModel == null) {
            revokeModel = new MealRecordModel();
            revokeModel.register(this);
        }
        revokeModel.setHashMap(hashMap);
        revokeModel.load();
    }

    /**
     * 更新临时餐码生效时间
     */
    public void updateMealEffectiveTime(HashMap hashMap) {
        if (updateEffectiveTimeModel == null) {
            updateEffectiveTimeModel = new MealPlanModel();
            updateEffectiveTimeModel.register(this);
        }
        updateEffectiveTimeModel.setHashMap(hashMap);
        updateEffectiveTimeModel.load();
    }

    /**
     * 加载用餐类型
     */
    public void loadMealTypes(HashMap hashMap) {
        if (mealTypeModel == null) {
            mealTypeModel = new MealTypeListModel();
            mealTypeModel.register(this);
        }
        mealTypeModel.setHashMap(hashMap);
        mealTypeModel.load();
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, BaseResponse response) {
        // With no page view attached, a finished load is dropped: nothing is posted and no toast
        // appears.
        if (getPageView() == null) {
            return;
        }
        // A null response is ignored silently in the same way.
        if (response == null) {
            return;
        }
        // Only code 0 counts as success; any other code falls through to the toast branch.
        if (response.code == 0) {
            if (baseModel instanceof TemporaryMealCodeReviewListModel) {
                if (response.data != null) {
                    // The last-page flag is true when the total page count equals the current page
                    // number, e.g. pages 3 and pageNo 3 give true, pageNo 2 gives false. It is
                    // posted even when the page has no records.
                    LiveDataBus.getInstance().with(sourceKey + " isLastPage", Boolean.class).postValue(((BasePageResponseBean) response.data).pages == ((BasePageResponseBean) response.data).pageNo);
                    // A null or empty record list is posted as null, not as an empty list, so
                    // observers must treat null as "no items".
                    if (response.data != null && ((BasePageResponseBean) response.data).records != null && ((BasePageResponseBean) response.data).records.size() > 0) {
                        LiveDataBus.getInstance().with(sourceKey + " temporary_meal_code_review_item_list_data", ArrayList.class).postValue(((BasePageResponseBean) response.data).records);
                    } else {
                        LiveDataBus.getInstance().with(sourceKey + " temporary_meal_code_review_item_list_data", ArrayList.class).postValue(null);
                    }

                } else {
                    // When data is null the list channel receives null and no last-page flag is
                    // posted.
                    LiveDataBus.getInstance().with(sourceKey + " temporary_meal_code_review_item_list_data", ArrayList.class).postValue(null);
                }
            } else if (baseModel instanceof MealStatusModel) {
                // Action channels only ever receive true; a failed action posts nothing here and
                // surfaces solely as a toast.
                LiveDataBus.getInstance().with(sourceKey + " enable_temporary_meal_code_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealInfoModel) {
                LiveDataBus.getInstance().with(sourceKey + " agree_temporary_meal_code_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealOrderModel) {
                LiveDataBus.getInstance().with(sourceKey + " disable_temporary_meal_code_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealRecordModel) {
                LiveDataBus.getInstance().with(sourceKey + " revoke_temporary_meal_code_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealSettingsModel) {
                LiveDataBus.getInstance().with(sourceKey + " refuse_temporary_meal_code_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealPlanModel) {
                LiveDataBus.getInstance().with(sourceKey + " update_meal_effective_time_status", Boolean.class).postValue(true);
            } else if (baseModel instanceof MealTypeListModel) {
                // response.data is posted as it is, on a channel typed as ArrayList.
                LiveDataBus.getInstance().with(sourceKey + " meal_type_data", ArrayList.class).postValue(response.data);
            }
        } else {
            logModelError(baseModel, response.requestType);
            // The server message is shown through the application context, so no page context is
            // needed here.
            ToastUtils.showToast(BaseApplication.getInstance(), response.message);
        }
    }

    @Override
    public void onLoadFail(BaseModel baseModel, BaseErrorResponse response) {
        // Unlike onLoadFinish, this path does not check for a page view, so the toast appears
        // whether or not a view is attached.
        logModelError(baseModel, response.interfaceType);
        ToastUtils.showToast(BaseApplication.getInstance(), response.msg);
    }

    /**
     * Carries sourceKey into the private constructor; create ignores modelClass and always returns
     * this view model cast to T.
     */
    public static class TemporaryMealCodeReviewViewModelFactory implements ViewModelProvider.Factory {
        private String sourceKey;

        public TemporaryMealCodeReviewViewModelFactory(String sourceKey) {
            this.sourceKey = sourceKey;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new TemporaryMealCodeReviewViewModel(sourceKey);
        }
    }
}
