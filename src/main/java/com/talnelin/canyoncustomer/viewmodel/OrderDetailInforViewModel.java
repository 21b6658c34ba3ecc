/*
 * Loads one order's detail and starts an order export through two lazily created models, and
 * reports the results through LiveDataBus and toasts. queryOrderDetail uses the inherited model
 * field, while exportOrders uses its own field; each registers this object as listener before its
 * first load. A successful detail load posts its data on the prefixed order_detail_infor key, but
 * a successful export only shows a toast. When the export model fails, an export-failure toast
 * comes before the server message.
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
import com.talnelin.canyoncustomer.model.OrderManagerItemModel;
import com.talnelin.canyoncustomer.model.SubmitRecordModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;
import com.talnelin.network.common.api.bean.BaseResponse;

import java.util.HashMap;

public class OrderDetailInforViewModel extends MvvmBaseViewModel<Object, OrderManagerItemModel> implements BaseModel.IModelListener<BaseResponse, BaseErrorResponse> {
    /**
     * Put in front of the order detail key only; VIEW_STATUS is posted without it.
     */
    private String busKeyPrefix;
    private SubmitRecordModel exportOrdersModel;

    /**
     * The export-failure toast is shown only for SubmitRecordModel. Callers then toast the server
     * message as well, so a failed export shows two toasts.
     */
    private void notifyExportError(BaseModel model, String requestType) {
        if (model != null) {
            if (model instanceof SubmitRecordModel) {
                ToastUtils.showAppToast("导出失败！");
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, BaseErrorResponse baseErrorResponse) {
        // Runs without a page-view check, so the toasts appear even when onLoadFinish would drop
        // the result.
        notifyExportError(model, baseErrorResponse.interfaceType);
        ToastUtils.showToast(BaseApplication.getContext(), baseErrorResponse.msg);
    }

    @Override
    public void onLoadFinish(BaseModel model, BaseResponse response) {
        // With no page view, or with a null response, nothing is posted or shown.
        if (getPageView() == null || response == null) {
            return;
        }
        if (response.code == 0) {
            if (model instanceof OrderManagerItemModel) {
                // The response data is posted unchanged for the detail observer.
                LiveDataBus.getInstance().with(busKeyPrefix + "order_detail_infor", OrderManagerItemViewModel.class).postValue(response.data);
            } else if (model instanceof SubmitRecordModel) {
                // Export success is shown as a toast alone; nothing is posted on the bus for it.
                ToastUtils.showAppToast("导出成功，请到导出邮箱查看！");
            }
        } else if (response.code == 2000) {
            notifyExportError(model, response.requestType);
            // The token status goes to the shared, unprefixed VIEW_STATUS key.
            LiveDataBus.getInstance().with("VIEW_STATUS", ViewStatus.class).postValue(ViewStatus.INVALID_TOKEN);
        } else {
            notifyExportError(model, response.requestType);
            ToastUtils.showToast(BaseApplication.getContext(), response.message);
        }
    }

    public void queryOrderDetail(HashMap map) {
        // model is the field inherited from MvvmBaseViewModel, created and registered here on the
        // first call only.
        if (model == null) {
            model = new OrderManagerItemModel();
            model.register(this);
        }
        model.setHashMap(map);
        model.load();
    }

    public void exportOrders(HashMap map) {
        if (exportOrdersModel == null) {
            exportOrdersModel = new SubmitRecordModel();
            exportOrdersModel.register(this);
        }
        exportOrdersModel.setHashMap(map);
        exportOrdersModel.load();
    }

    private OrderDetailInforViewModel(String key) {
        busKeyPrefix = key;
    }

    // ViewModelFactory 实现ViewModelProvider.Factory， 重写create()方法
    public static class OrderDetailInforViewModelFactory implements ViewModelProvider.Factory {
        private String busKeyPrefix;

        public OrderDetailInforViewModelFactory(String busKeyPrefix) {
            this.busKeyPrefix = busKeyPrefix;
        }

        /**
         * modelClass is ignored; every request gets a new OrderDetailInforViewModel with this
         * factory's prefix.
         */
        @Override public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new OrderDetailInforViewModel(busKeyPrefix);
        }
    }
}
