/*
 * Runs paged SKU searches and a single SKU lookup for one screen. querySkuList and querySkuPage
 * use two different page model classes, but onLoadFinish handles their results the same way,
 * posting an isLastPage flag and the records under keys that start with busKeyPrefix. The lookup
 * started by querySkuInfoEvent is delivered through EventBus under the fixed tag query_sku_infor,
 * with no prefix. Code 2000 posts INVALID_TOKEN on the shared VIEW_STATUS key, and any other
 * non-zero code shows the server message.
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
import com.talnelin.canyoncustomer.model.SkuSearchPageModel;
import com.talnelin.canyoncustomer.model.SkuSearchPageAltModel;
import com.talnelin.canyoncustomer.model.SkuSearchModel;
import com.talnelin.network.common.api.bean.BasePageResponseBean;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class SkuSearchViewModel extends MvvmBaseViewModel<Object, SkuSearchPageModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Created on the first querySkuPage call; its results land on the same keys as those of the
     * inherited SkuSearchPageModel.
     */
    private SkuSearchPageAltModel skuPageModel;
    private String busKeyPrefix;
    /**
     * The only model here whose successful results leave through EventBus instead of LiveDataBus.
     */
    private SkuSearchModel skuInfoEventModel;

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse baseErrorResponse) {
        // Shown even with no page view attached, because this path skips the check that
        // onLoadFinish makes.
        handleError(model, baseErrorResponse.interfaceType);
        ToastUtils.showToast(BaseApplication.getContext(), baseErrorResponse.msg);
    }

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // Results with no page view, or a null response, are dropped with no post and no toast.
        if (getPageView() == null || response == null) {
            return;
        }
        if (response.code == 0) {

            if (model instanceof SkuSearchPageModel || model instanceof SkuSearchPageAltModel) {
                if (response.data != null) {
                    // For example, pages 5 with pageNo 1 posts false, and pageNo 5 posts true.
                    LiveDataBus.getInstance().with( busKeyPrefix + "isLastPage", Boolean.class).postValue(((BasePageResponseBean) response.data).pages == ((BasePageResponseBean) response.data).pageNo);
                    // Null or empty records post null, the same value that missing data posts
                    // below.
                    if (response != null && ((BasePageResponseBean) response.data).records != null && ((BasePageResponseBean) response.data).records.size() > 0) {
                        LiveDataBus.getInstance().with(busKeyPrefix + "query_sku_info", ArrayList.class).postValue(((BasePageResponseBean) response.data).records);
                    } else {
                        LiveDataBus.getInstance().with( busKeyPrefix + "query_sku_info", ArrayList.class).postValue(null);
                    }
                } else {
                    LiveDataBus.getInstance().with( busKeyPrefix + "query_sku_info", ArrayList.class).postValue(null);

                }
            } else if (model instanceof SkuSearchModel) {
                // Posted by tag, so subscribers for query_sku_infor receive the raw response data,
                // and busKeyPrefix plays no part.
                EventBus.getDefault().post(response.data, "query_sku_infor");
            }

        } else if (response.code == 2000) {
            handleError(model, response.requestType);
            LiveDataBus.getInstance().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            handleError(model, response.requestType);
            ToastUtils.showToast(BaseApplication.getContext(), response.message);
        }
    }

    private void handleError(BaseModel model, String requestType) {
    }

    /**
     * Both paged methods write the same isLastPage and query_sku_info keys, so when both are
     * loading, the result that arrives last sets them.
     */
    public void querySkuList(HashMap map) {
        if (model == null) {
            model = new SkuSearchPageModel();
            model.register(this);
        }
        model.setHashMap(map);
        model.load();
    }

    public void querySkuPage(HashMap map) {
        if (skuPageModel == null) {
            skuPageModel = new SkuSearchPageAltModel();
            skuPageModel.register(this);
        }
        skuPageModel.setHashMap(map);
        skuPageModel.load();
    }

    public void querySkuInfoEvent(HashMap map) {
        if (skuInfoEventModel == null) {
            skuInfoEventModel = new SkuSearchModel();
            skuInfoEventModel.register(this);
        }
        skuInfoEventModel.setHashMap(map);
        skuInfoEventModel.load();
    }

    private SkuSearchViewModel(String key) {
        busKeyPrefix = key;
    }

    // ViewModelFactory 实现ViewModelProvider.Factory， 重写create()方法
    public static class SkuSearchViewModelFactory implements ViewModelProvider.Factory {
        private String busKeyPrefix;

        public SkuSearchViewModelFactory(String busKeyPrefix) {
            this.busKeyPrefix = busKeyPrefix;
        }

        /**
         * modelClass is ignored; a new SkuSearchViewModel with this factory's prefix is always
         * returned.
         */
        @Override public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SkuSearchViewModel(busKeyPrefix);
        }
    }
}
