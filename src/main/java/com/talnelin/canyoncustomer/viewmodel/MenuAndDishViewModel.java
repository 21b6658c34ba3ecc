/*
 * Sends dish, menu-category and SKU requests through lazily created models, then turns their
 * results into LiveDataBus posts whose keys start with busKeyPrefix. Each public query method
 * builds its model on first use, registers this object as that model's listener, sets the request
 * map and calls load. The model later calls back into onLoadFinish or onLoadFail. onLoadFinish
 * picks a channel from the model's runtime type and the response code: 0 posts data, 2000 posts
 * INVALID_TOKEN on the unprefixed VIEW_STATUS key, 88888 parses a SKU error list, and any other
 * code shows the server message.
 */
package com.talnelin.canyoncustomer.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.model.BaseErrorResponse;
import com.talnelin.base.model.BaseModel;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.talnelin.canyoncustomer.model.SkuSearchPageModel;
import com.talnelin.canyoncustomer.model.SkuSearchPageAltModel;
import com.talnelin.canyoncustomer.model.w.DishCategoryNamesModel;
import com.talnelin.canyoncustomer.model.w.SelectDishModel;
import com.talnelin.canyoncustomer.model.w.DishesInforListModel;
import com.talnelin.canyoncustomer.model.w.DishDetailModel;
import com.talnelin.canyoncustomer.model.w.DishSettingsModel;
import com.talnelin.canyoncustomer.model.w.MenuSkuModel;
import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.common.api.bean.response.MenuSkuResponseBean;
import com.talnelin.network.common.api.bean.response.SelectDishResponseBean;
import com.talnelin.network.common.api.bean.response.SkuErrorBean;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuAndDishViewModel extends MvvmBaseViewModel<Object, SkuSearchPageModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Every model field starts null and is filled by its own query method; once set, it is reused
     * by each later call of that method.
     */
    private DishesInforListModel allDishModel;
    private DishCategoryNamesModel recipeDateModel;
    private MenuSkuModel skuListWithNameModel;
    private DishDetailModel submitDishInfoModel;
    private DishSettingsModel validateDishesModel;
    private SelectDishModel selectedDishModel;
    /**
     * Set once by the private constructor and put in front of every bus key except VIEW_STATUS;
     * for example, prefix "menu_" gives "menu_query_all_dish_data", so observers must build keys
     * with the same prefix.
     */
    private String busKeyPrefix;

    /**
     * Only a selected-dish request gets a failure signal: its observer receives null on the same
     * key a successful load uses. Failures of the other model types post nothing here, so their
     * observers see only the toast.
     */
    private void notifyLoadError(BaseModel model, String requestType) {
        if (model != null) {
            if (model instanceof SelectDishModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + "query_selected_dish_data", SelectDishResponseBean.class).postValue(null);
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse baseErrorResponse) {
        // Unlike onLoadFinish, this path does not check getPageView, so the toast appears even
        // when no page view is attached.
        notifyLoadError(model, baseErrorResponse.interfaceType);
        ToastUtils.showToast(BaseApplication.getContext(), baseErrorResponse.msg);
    }

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // A result that arrives with no page view, or a null response, is dropped with no post and
        // no toast.
        if (getPageView() == null || response == null) {
            return;
        }
        if (response.code == 0) {
            if (model instanceof SkuSearchPageModel || model instanceof SkuSearchPageAltModel) {
                if (response.data != null) {
                    // isLastPage is true only when pages equals pageNo: pages 3 with pageNo 3
                    // gives true, and pageNo 2 gives false.
                    LiveDataBus.getInstance().with(busKeyPrefix + "isLastPage", Boolean.class).postValue(((BasePageResponseBean) response.data).pages == ((BasePageResponseBean) response.data).pageNo);
                    // A null or empty records list posts null rather than an empty list, the same
                    // value the missing-data branch below posts.
                    if (response != null && ((BasePageResponseBean) response.data).records != null && ((BasePageResponseBean) response.data).records.size() > 0) {
                        LiveDataBus.getInstance().with(busKeyPrefix + "query_sku_info", ArrayList.class).postValue(((BasePageResponseBean) response.data).records);
                    } else {
                        LiveDataBus.getInstance().with(busKeyPrefix + "query_sku_info", ArrayList.class).postValue(null);
                    }
                } else {
                    LiveDataBus.getInstance().with(busKeyPrefix + "query_sku_info", ArrayList.class).postValue(null);

                }
            } else if (model instanceof DishesInforListModel) {
                // The data is posted as it is; its element type is not checked against ArrayList
                // contents.
                LiveDataBus.getInstance().with(busKeyPrefix + "query_all_dish_data", ArrayList.class).postValue(response.data);

            } else if (model instanceof SelectDishModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + "query_selected_dish_data", SelectDishResponseBean.class).postValue(response.data);

            } else if (model instanceof DishDetailModel) {
                // Success of a dish submit is reported as true only; the response data is not
                // forwarded.
                LiveDataBus.getInstance().with(busKeyPrefix + "submit_dish_infor_status", Boolean.class).postValue(true);
            } else if (model instanceof MenuSkuModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + "query_sku_list_data_with_name", MenuSkuResponseBean.class).postValue(response.data);
            } else if (model instanceof DishSettingsModel) {
                // As with the submit, only true is posted, and a failure reaches the screen only
                // as a toast.
                LiveDataBus.getInstance().with(busKeyPrefix + "validate_dishes_used_times", Boolean.class).postValue(true);

            } else if (model instanceof DishCategoryNamesModel) {
                LiveDataBus.getInstance().with(busKeyPrefix + "query_recipe_date", ArrayList.class).postValue(response.data);
            }

        } else if (response.code == 2000) {
            // For a selected-dish request, the null post from notifyLoadError happens before the
            // token status is posted.
            notifyLoadError(model, response.requestType);
            // VIEW_STATUS has no prefix, so every observer of that key gets the invalid-token
            // status, whichever instance posted it.
            LiveDataBus.getInstance().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else if (response.code == 88888) {
            // the message carries the SKU error list as JSON behind a text prefix
            String ss = response.message;
            Gson gson = new Gson();
            // The fixed prefix is removed first, so the text that remains must be a JSON object
            // that matches SkuErrorBean.
            SkuErrorBean bean = gson.fromJson(ss.replace("采购单未生成：", ""), new TypeToken<SkuErrorBean>() {}.getType());
            if (bean != null) {
                ArrayList<SkuErrorNoteItemViewModel> goodsErrorVoData = bean.goodsErrorVoData;
                // Only a non-empty error list is posted; a null bean or an empty list leaves this
                // code with no post and no toast.
                if (goodsErrorVoData != null && goodsErrorVoData.size() > 0) {
                    LiveDataBus.getInstance().with(busKeyPrefix + "exist_sku_infor_list_data", SkuErrorBean.class).postValue(bean);
                }

            }
        } else {
            // For any other code, notifyLoadError runs first, and then the server message is
            // shown.
            notifyLoadError(model, response.requestType);
            ToastUtils.showToast(BaseApplication.getContext(), response.message);
        }
    }

    /**
     * Each query method follows the same steps: create and register the model once, then replace
     * its map and load. Calling the method again reuses that model with the new map.
     */
    public void queryAllDish(HashMap map) {
        if (allDishModel == null) {
            allDishModel = new DishesInforListModel();
            allDishModel.register(this);
        }
        allDishModel.setHashMap(map);
        allDishModel.load();
    }

    public void queryRecipeDate(HashMap map) {
        if (recipeDateModel == null) {
            recipeDateModel = new DishCategoryNamesModel();
            recipeDateModel.register(this);
        }
        recipeDateModel.setHashMap(map);
        recipeDateModel.load();
    }

    public void querySelectedDish(HashMap map) {
        if (selectedDishModel == null) {
            selectedDishModel = new SelectDishModel();
            selectedDishModel.register(this);
        }
        selectedDishModel.setHashMap(map);
        selectedDishModel.load();
    }

    public void querySkuListWithName(HashMap map) {
        if (skuListWithNameModel == null) {
            skuListWithNameModel = new MenuSkuModel();
            skuListWithNameModel.register(this);
        }
        skuListWithNameModel.setHashMap(map);
        skuListWithNameModel.load();
    }

    public void submitDishInfo(HashMap map) {
        if (submitDishInfoModel == null) {
            submitDishInfoModel = new DishDetailModel();
            submitDishInfoModel.register(this);
        }
        submitDishInfoModel.setHashMap(map);
        submitDishInfoModel.load();
    }
    public void validateDishesUsedTimes(HashMap map) {
        if (validateDishesModel == null) {
            validateDishesModel = new DishSettingsModel();
            validateDishesModel.register(this);
        }
        validateDishesModel.setHashMap(map);
        validateDishesModel.load();
    }
    /**
     * Private, so instances come only from the nested factory, which supplies the prefix.
     */
    private MenuAndDishViewModel(String key) {
        busKeyPrefix = key;
    }

    // ViewModelFactory 实现ViewModelProvider.Factory， 重写create()方法
    public static class MenuAndDishViewModelFactory implements ViewModelProvider.Factory {
        private String busKeyPrefix;

        public MenuAndDishViewModelFactory(String busKeyPrefix) {
            this.busKeyPrefix = busKeyPrefix;
        }

        /**
         * modelClass is ignored: a request for any class still gets a new MenuAndDishViewModel
         * built with this factory's prefix.
         */
        @Override public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new MenuAndDishViewModel(busKeyPrefix);
        }
    }
}
